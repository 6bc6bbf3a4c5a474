package samples.dealership.rds;

import java.io.Serializable;

/** 
 * This ListModelOutput java bean contains one car model of the listModels
 * transaction: its model type, make, model and year.  The set methods trim
 * the property that is input, then store it in the object.  The get methods
 * simply return the String that is stored.  
 */

public class ListModelOutput implements Serializable
{
   String modelType;
   String make;
   String model;
   String year;

   public void setModelType(String modelType)
   {
      this.modelType = modelType.trim();
   }

   public void setMake(String make)
   {
      this.make = make.trim();
   }

   public void setModel(String model)
   {
      this.model = model.trim();
   }

   public void setYear(String year)
   {
      this.year = year.trim();
   }

   public String getModelType()
   {
      return modelType;
   }

   public String getMake()
   {
      return make;
   }

   public String getModel()
   {
      return model;
   }

   public String getYear()
   {
      return year;
   }
}
