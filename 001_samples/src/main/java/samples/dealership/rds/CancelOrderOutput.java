package samples.dealership.rds;

/** 
 * This cancelOrderOutput java bean contains the output message of the
 * cancelOrder transaction.  The set method trims the message that is input,
 * then stores it in the object.  The get method simple returns the String
 * that is stored.  
 */

public class CancelOrderOutput implements java.io.Serializable {
   String outputMessage;

    public void setOutputMessage(String outputMessage) {
        this.outputMessage = outputMessage.trim();
    }
    public String getOutputMessage() {
        return outputMessage;
    }
}
