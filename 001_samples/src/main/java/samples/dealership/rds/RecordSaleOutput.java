/*
 * Wraps the message returned after recording a sale. The setter trims its argument, so a null
 * argument throws NullPointerException.
 */
package samples.dealership.rds;

import java.io.Serializable;

public class RecordSaleOutput implements Serializable
{
   String outputMessage;

   public void setOutputMessage(String outputMessage)
   {
      this.outputMessage = outputMessage.trim();
   }

   public String getOutputMessage()
   {
      return outputMessage;
   }
}
