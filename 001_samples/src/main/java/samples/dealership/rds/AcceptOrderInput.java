package samples.dealership.rds;

/** 
 * This AcceptOrderInput java bean contains the properties of the acceptOrder
 * transaction: the orderNumber that locates the order, and the lastName,
 * firstName, date and time to be updated.  The set methods trim the property
 * that is input, then store it in the object; an empty property is stored as
 * null.  The get methods simply return the String that is stored.  
 */

public class AcceptOrderInput implements java.io.Serializable {
    String orderNumber;
    String lastName;
    String firstName;
    String date;
    String time;

    public void setOrderNumber(String orderNumber) {
        if (orderNumber != null && !orderNumber.trim().equals(""))
             this.orderNumber = orderNumber.trim();
        else this.orderNumber = null;
    }

    public void setLastName(String lastName) {
        if (lastName != null && !lastName.trim().equals(""))
             this.lastName = lastName.trim();
        else this.lastName = null;
    }

    public void setFirstName(String firstName) {
        if (firstName != null && !firstName.trim().equals(""))
             this.firstName = firstName.trim();
        else this.firstName = null;
    }

    public void setDate(String date) {
        if (date != null && !date.trim().equals(""))
             this.date = date.trim();
        else this.date = null;
    }

    public void setTime(String time) {
        if (time != null && !time.trim().equals(""))
             this.time = time.trim();
        else this.time = null;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
