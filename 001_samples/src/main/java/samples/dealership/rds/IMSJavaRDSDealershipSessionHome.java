/*
 * EJB home interface whose create method obtains a dealership session bean.
 */
package samples.dealership.rds;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface  IMSJavaRDSDealershipSessionHome extends EJBHome
{
    public IMSJavaRDSDealershipSession create() throws CreateException, RemoteException;
}
