package samples.dealership.rds;

/** 
 * This cancelOrderInput java bean contains the 2 properties that are required
 * for the cancelOrder transaction to work correctly.  These properties are the
 * dealerNumber and the orderNumber.  The get and set methods are simple.  The
 * set methods trim the property that is input, then store it in the object.
 * The get methods simple return the String that is stored.  
 */

public class CancelOrderInput implements java.io.Serializable {
    String orderNumber;
    String dealerNumber;

    public void setOrderNumber(String orderNumber) {
        if (orderNumber != null && !orderNumber.trim().equals(""))
             this.orderNumber = orderNumber.trim();
        else this.orderNumber = null;
    }

    public void setDealerNumber(String dealerNumber) {
        if (dealerNumber != null && !dealerNumber.trim().equals(""))
             this.dealerNumber = dealerNumber.trim();
        else this.dealerNumber = null;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getDealerNumber() {
        return dealerNumber;
    }
}
