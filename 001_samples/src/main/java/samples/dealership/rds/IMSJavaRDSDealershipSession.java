package samples.dealership.rds;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 *  Remote interface for interacting with the Dealership databases
 **/
public interface  IMSJavaRDSDealershipSession extends EJBObject
{

   /**
    *  Returns a listing of the car models.
    **/
   public ListModelOutput[] listModels() throws EJBException, RemoteException;

   /**
    *  Returns a list of individual cars matching the input.
    **/
   public FindCarOutput[] findCar(FindCarInput input) throws EJBException, RemoteException;

   /**
    *  Accepts the specified order.
    **/
   public AcceptOrderOutput acceptOrder(AcceptOrderInput input) throws EJBException, RemoteException;

   /**
    *  Cancels the specified sales order.
    **/
   public CancelOrderOutput cancelOrder(CancelOrderInput input) throws EJBException, RemoteException;

   /**
    *  Records a sale of the specified car.
    **/
   public RecordSaleOutput recordSale(RecordSaleInput input) throws EJBException, RemoteException;
   /**
    *  Gets details for a model
    **/
   public ModelDetailsOutput modelDetails(ModelDetailsInput input) throws EJBException, RemoteException;
}
