/*
 * Keeps one shared simulation status code and the simulation options. Three static getters hand
 * out the same instance under different interfaces. setState saves the current code as the
 * previous one before replacing it, so one step of history is kept. Every option read or write is
 * forwarded to an ASimOptions instance, where the key's wrapper class (Integer, Long, Double,
 * Float) selects a boolean, int, String or String[] option. Object overloads dispatch by
 * instanceof, and the two statistic map getters filter the local map-id lists down to their
 * checked entries.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

/**
 * Klasse, die den aktuellen Status der Simulation speichert bzw. dahin schalten
 * kann.
 * Implementiert ISimulationState.
 */
public class ASimulationState implements ISimulationOptionsInfo, ISimulationOptionsControl, ISimulationState
{


    /**
     * Status codes are plain ints. The values are distinct but not in lifecycle order; START_START
     * is 8 while START_FINISH is 1.
     */
    public final static  int SIMULATION_ERROR        =-1;
    
    public final static  int SIMULATION_START_START  = 8;
    
    public final static  int SIMULATION_START_FINISH = 1;
  
    public final static  int SIMULATION_RUNS         = 2;    
    
    public final static  int SIMULATION_PAUSED       = 3;
    
    public final static  int SIMULATION_STOPED       = 4;
    
    public final static  int SIMULATION_CLEAR        = 5;
    
    public final static  int SIMULATION_RESET_START  = 6;
    
    public final static  int SIMULATION_RESET_FINISH = 7;

    private  int actualState;

    /**
     * Overwritten on every setState, even when the new code equals the current one, so calling
     * setState(x) twice leaves previousState equal to x.
     */
    private int previousState;

    /**
     * Built with the instance. This class keeps no option storage of its own; all option and flag
     * methods below forward to this object.
     */
    private ASimOptions mSimOptions = new ASimOptions();


    // Singleton
    private static ASimulationState state = new ASimulationState();
        
    /**
     * All three getters return the same instance, so a change made through the control interface
     * is seen through the info and state interfaces.
     */
    public static ISimulationOptionsInfo getSimOptionsInfo(){	  
	  return state;  
    }
	
    public static ISimulationOptionsControl getSimOptionsControl(){
	  return state;
    }
	
    public static ISimulationState getSimState(){
	  return state;
    }
    
    private ASimulationState()
    {
	  // Before this call actualState holds the int default 0, so after construction previousState
	  // is 0, which matches none of the constants, until the next setState.
	  setState(SIMULATION_CLEAR); 
    }

    public int getState(){ return this.actualState; }

    /**
     * Any int is stored as given; newState is not checked against the SIMULATION_ constants.
     */
    public void setState(int newState)
    {
      previousState = actualState;
      actualState =  newState; 
    }

    public int getPreviousState()
    {
        return this.previousState;
    }
    
    
    /**
     * Java picks among these typed overloads at compile time from the key's static type; a key
     * held in an Object variable goes to the Object overload instead.
     */
    public boolean getOptionLocalValue(final Integer PropertyType)
    {        
       return this.mSimOptions.getOptionLocalValue(PropertyType);
    }
    
    public int getOptionLocalValue(final Long PropertyType)
    {        
       return this.mSimOptions.getOptionLocalValue(PropertyType);
    }
    
    public String getOptionLocalValue(final Double PropertyType)
    {        
       return this.mSimOptions.getOptionLocalValue(PropertyType);
    }
    
    public String[] getOptionLocalValue(final Float PropertyType)
    {        
           return this.mSimOptions.getOptionLocalValue(PropertyType);
    }
    
    /**Description: This method returns the local value with the type Object. The key type
     * (Integer, Long, Double, Float) selects a boolean, int, String or String[] value.
     *     */      
    public Object getOptionLocalValue(final Object PropertyType)
    {
        // Stays null when the key is none of the four wrapper types, for example a String key, so
        // the caller receives null rather than an exception.
        Object returnValue = null;
        
        if(PropertyType instanceof Integer)
        
            returnValue = this.mSimOptions.getOptionLocalValue((Integer)PropertyType);
            
                 
        else if(PropertyType instanceof Long)
            
            returnValue = this.mSimOptions.getOptionLocalValue((Long)PropertyType);
            
        else if(PropertyType instanceof Double)
                
            returnValue = this.mSimOptions.getOptionLocalValue((Double)PropertyType);
    
        else if(PropertyType instanceof Float)
                
            returnValue = this.mSimOptions.getOptionLocalValue((Float)PropertyType);
    
     return returnValue;
    }

    
    public boolean getOptionGlobalValue(final Integer PropertyType)
    {        
           return this.mSimOptions.getOptionGlobalValue(PropertyType);        
    }
    
    public int getOptionGlobalValue(final Long PropertyType)
    {        
           return this.mSimOptions.getOptionGlobalValue(PropertyType);
    }
    
    public String getOptionGlobalValue(final Double PropertyType)
    {        
           return this.mSimOptions.getOptionGlobalValue(PropertyType);
    }
    
    public String[] getOptionGlobalValue(final Float PropertyType)
    {        
           return this.mSimOptions.getOptionGlobalValue(PropertyType);
    }
    
    /**Description: This method returns the global value with the type Object. The key type
     * (Integer, Long, Double, Float) selects a boolean, int, String or String[] value.
     *     */
    public Object getOptionGlobalValue(final Object PropertyType)
    {
        // Same dispatch as the local getter; an unmatched or null key returns null.
        Object returnValue = null;
        
        if(PropertyType instanceof Integer)
        
               returnValue = this.mSimOptions.getOptionGlobalValue((Integer)PropertyType);
            
                 
        else if(PropertyType instanceof Long)
            
               returnValue = this.mSimOptions.getOptionGlobalValue((Long)PropertyType);

         else if(PropertyType instanceof Double)
                
               returnValue = this.mSimOptions.getOptionGlobalValue((Double)PropertyType);
    
         else if(PropertyType instanceof Float)
                
               returnValue = this.mSimOptions.getOptionGlobalValue((Float)PropertyType);
    
        return returnValue;
    }

    /**Description : This function is used to set a new global value.
     *     */
    public void setGlobalValue(final Object PropertyType, final boolean NewGlobalValue)
    {
        this.mSimOptions.setGlobalValue(PropertyType, NewGlobalValue);
    }
    
    public void setGlobalValue(final Object PropertyType, final int NewGlobalValue)
    {
        this.mSimOptions.setGlobalValue(PropertyType, NewGlobalValue);
    }
    
    public void setGlobalValue(final Object PropertyType, final String NewGlobalValue)
    {
        this.mSimOptions.setGlobalValue(PropertyType, NewGlobalValue);
    }
    
    public void setGlobalValue(final Object PropertyType, final String[] NewGlobalValue)
    {
        this.mSimOptions.setGlobalValue(PropertyType, NewGlobalValue);
    }
    
    public void setGlobalValue(final Object PropertyType, final Object NewGlobalValue)
    {
        // Boxed values are unwrapped and passed to the typed overloads; null or any other value
        // type, such as a Long, matches no branch and is ignored.
        if(NewGlobalValue instanceof Boolean)
            
            this.mSimOptions.setGlobalValue(PropertyType, ((Boolean)NewGlobalValue).booleanValue());
                        
        else if(NewGlobalValue instanceof Integer)
            
            this.mSimOptions.setGlobalValue(PropertyType, ((Integer)NewGlobalValue).intValue());
                        
        else if(NewGlobalValue instanceof String)
            
            this.mSimOptions.setGlobalValue(PropertyType, (String)NewGlobalValue);

        else if(NewGlobalValue instanceof String[])
            
            this.mSimOptions.setGlobalValue(PropertyType, (String[])NewGlobalValue);

    }
    
    /**Description : This method sets the local value.
     * There is an overload for each supported value type.
  *     */
    public void setLocalValue(final Object PropertyType, final boolean NewLocalValue)
    {
        this.mSimOptions.setLocalValue(PropertyType, NewLocalValue);
    }
    
    public void setLocalValue(final Object PropertyType, final int NewLocalValue)
    {
        this.mSimOptions.setLocalValue(PropertyType, NewLocalValue);
    }
    
    public void setLocalValue(final Object PropertyType, final String NewLocalValue)
    {
        this.mSimOptions.setLocalValue(PropertyType, NewLocalValue);
    }
    
    public void setLocalValue(final Object PropertyType, final String[] NewLocalValue)
    {
        this.mSimOptions.setLocalValue(PropertyType, NewLocalValue);
    }
    
    /*Description: This method uses instanceof on the value to dispatch
     * to the typed overloads.
     */
    public void setLocalValue(final Object PropertyType, final Object NewLocalValue)
    {
        // Mirrors the global setter: only Boolean, Integer, String and String[] values are
        // forwarded, and anything else is dropped without effect.
        if(NewLocalValue instanceof Boolean)
            
            this.mSimOptions.setLocalValue(PropertyType, ((Boolean)NewLocalValue).booleanValue());
                        
        else if(NewLocalValue instanceof Integer)
            
            this.mSimOptions.setLocalValue(PropertyType, ((Integer)NewLocalValue).intValue());
                        
        else if(NewLocalValue instanceof String)
            
            this.mSimOptions.setLocalValue(PropertyType, (String)NewLocalValue);

        else if(NewLocalValue instanceof String[])
            
            this.mSimOptions.setLocalValue(PropertyType, (String[])NewLocalValue);
    }
    
    public void setLocalAsGlobal(final Object PropertyType)
    {
                this.mSimOptions.setLocalAsGlobal(PropertyType);
    }
    
    /**
     * Forwards to setAsDefault on the options object; how the default is applied is decided there.
     */
    public void resetToDefault(final Object PropertyType)
    {
                this.mSimOptions.setAsDefault(PropertyType);
    }
    
    /**Description : This method returns the checked map ids of the local
     * cumulate map list.
     *  */
      public String[] getSimulationCumulStatisticIdMap(){
    	  // Reads the local working list, not the committed global one, and keeps entries whose
    	  // flag after the last '-' is "1", with that flag removed.
    	  return getStatisticMapByCheckedOption(this.getOptionLocalValue(ASimOptions.STAT_CUMUL_STAT_ID_MAP_LIST), "1");
      }
      
      public String[] getSimulationDetailStatisticIdMap(){
    	  return getStatisticMapByCheckedOption(this.getOptionLocalValue(ASimOptions.STAT_DETAIL_STAT_ID_MAP_LIST), "1");
      }
           
      // Entries look like "<mapId>-<flag>"; those with a flag are kept only if it equals checkedValue
      private static String[] getStatisticMapByCheckedOption(String[] statisticMaps, String checkedValue){
    	  
    	  // Two passes: the first counts the kept entries so the result array has exactly the
    	  // right size, and the second fills it.
    	  int mapListSize = 0;
    	
    	  String checkedOptionSubString;
    	  
    	  // statisticMaps must not be null, while null or empty entries inside it are skipped and
    	  // never counted.
    	  for(String mapId : statisticMaps){
    		  		  
    		  // Entries longer than two characters that contain '-' are treated as id-flag pairs;
    		  // shorter ones or ones without '-' are kept whole. For example "A1-1" counts, "A1-0"
    		  // does not, "AB" counts and "-1" (length 2) counts as a plain id.
    		  if(mapId != null && mapId.length() > 2 && mapId.lastIndexOf('-') > -1){	  
    			
    			  // Uses the last '-', so "a-b-1" yields flag "1" and later id "a-b".
    			  checkedOptionSubString = mapId.substring(mapId.lastIndexOf( '-' ) + 1, mapId.length());
    		      
    			  if(checkedOptionSubString.equals(checkedValue))	  
    		          mapListSize++;
    			  	  
    		  }else if(mapId != null && mapId.length() > 0)
    			  
    			  mapListSize++;
    		  
    	  }
    	  
    	  String[] returnMapList = new String[mapListSize];
    	  
          // Repeats the first pass's tests in the same order, so index never goes past
          // mapListSize; if the two passes stop matching, the array write below can go out of
          // bounds.
          for(int i=0, index = 0; i < statisticMaps.length; i++){
        	  
        	  if(statisticMaps[i] != null && statisticMaps[i].length() > 0){
        		  
        		  if(statisticMaps[i].length() > 2 && statisticMaps[i].lastIndexOf( '-' ) > -1){
        		      
        			  checkedOptionSubString = statisticMaps[i].substring(statisticMaps[i].lastIndexOf( '-' ) + 1, statisticMaps[i].length());
        		      
        			  if(checkedOptionSubString.equals(checkedValue)){
        				  
        				  // Stores the id without its flag, so "M7-1" becomes "M7".
        				  returnMapList[index] = statisticMaps[i].substring(0, statisticMaps[i].lastIndexOf( '-' ));
        		          index++;
        			  }
        		  
        		  }else{
        			  
        			  // Entries without a flag part are copied unchanged.
        			  returnMapList[index] = statisticMaps[i];
        		   		  index++;	  
        		  }
        	  }
        	  
          } 
          
          return returnMapList;
      }
      
      
      /**
       * These flag accessors only forward to the options object, which holds the flags.
       */
      public boolean isLocalOptionsChanged(){
        
    	return this.mSimOptions.isLocalOptionsChanged();
      
      }
      
      public void setLocalOptionsHasBeenChanged(final boolean valueHasBeenChanged)
      {
        
    	this.mSimOptions.setLocalOptionsHasBeenChanged(valueHasBeenChanged);
      
      }
      
      public boolean isLocalOptionsActiveAfterReset()
      {
        
    	return this.mSimOptions.isLocalOptionsActiveAfterReset();
      
      }
      
      public void setLocalOptionsActiveAfterReset(final boolean value)
      {
        
    	this.mSimOptions.setLocalOptionsActiveAfterReset(value);
      
      }
      
      public boolean isLocalOptionsChangeingByGlobalOptions()
      {
        
    	return this.mSimOptions.isIsLocalOptionsChangeingByGlobalOptions();
      
      }
      
      public void setLocalOptionsChangeingByGlobalOptions(final boolean value)
      {
        
    	this.mSimOptions.setIsLocalOptionsChangeingByGlobalOptions(value);
      
      }
      
      
}
