/*
 * Serializable holder for one output message, which the setter stores trimmed.
 */
package samples.dealership.rds;

import java.io.Serializable;

public class AcceptOrderOutput
        implements Serializable {

    String outputMessage;

    public void setOutputMessage(String msg) {
        // A null message throws NullPointerException.
        this.outputMessage = msg.trim();
    }

    public String getOutputMessage() {
        return this.outputMessage;
    }

}
