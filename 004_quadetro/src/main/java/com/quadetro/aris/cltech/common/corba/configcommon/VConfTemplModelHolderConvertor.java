/*
 * Converts holder objects between the CORBA VConfTemplModelHolder and the core holder class of the
 * same simple name by wrapping a new holder around the converted value. The contained struct goes
 * through VConfTemplModelConvertor. The array overloads map element by element, and
 * two-dimensional arrays go row by row through the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * convertors for model-holder
 */
public class VConfTemplModelHolderConvertor {
	
	/**
	 * convert corba to <em>normal</em> object
	 * 
	 * @param model
	 * @return
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder convert(VConfTemplModelHolder model){
		// A null holder maps to null, while a holder whose value is null maps to a new holder with
		// a null value, since the model conversion returns null for null.
		if(model==null)
			return null;
		
		// The new holder never shares its value with the source, because the model convertor
		// always builds a new object.
		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder coreModel = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder();
		coreModel.value = VConfTemplModelConvertor.convert(model.value);
		
		return coreModel;
	}
	
	/**
     * convert <em>normal</em> object to corba struct
     * 
     * @param model
     * @return
     */
	public static VConfTemplModelHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder model){
		if(model==null)
			return null;
		
		VConfTemplModelHolder coreModel = new VConfTemplModelHolder();
		coreModel.value = VConfTemplModelConvertor.convert(model.value);
		
		return coreModel;
	}
	
	/**
     * convert corba to <em>normal</em> object array
     * 
     * @param models
     * @return
     */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[] convert(VConfTemplModelHolder[] models){
		// A null array becomes a zero-length array, not null.
		if(models==null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[0];
		
		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[models.length];
		for (int i = 0; i < models.length; i++)
			result[i] = convert(models[i]);
		
		return result;
	}

	/**
     * convert corba to <em>normal</em> object 2 dimensional array
     * 
     * @param models
     * @return
     */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[][] convert(VConfTemplModelHolder[][] models){
		if(models==null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[0][];
				
		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[models.length][];
		// A null row becomes an empty row through the one-dimensional overload.
		for (int i = 0; i < models.length; i++)
			result[i] = convert(models[i]);
		
		return result;
	}
	/**
     * convert <em>normal</em> object to corba struct array
     * 
     * @param models
     * @return
     */
	public static VConfTemplModelHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[] models){
		// The same rule holds in this direction: null gives an empty array, and null elements stay
		// null.
		if(models==null)
			return new VConfTemplModelHolder[0];
		
		VConfTemplModelHolder[] coreModels = new VConfTemplModelHolder[models.length];
		for (int i = 0; i < models.length; i++)
			coreModels[i] = convert(models[i]);
		
		return coreModels;
	}

	/**
     * convert <em>normal</em> object 2 dimensional array to corba struct array
     * 
     * @param models
     * @return
     */
	public static VConfTemplModelHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModelHolder[][] models){
		if(models==null)
			return new VConfTemplModelHolder[0][];
		
		VConfTemplModelHolder[][] coreModels = new VConfTemplModelHolder[models.length][];
		// As in the other direction, a null row comes back as an empty row.
		for (int i = 0; i < models.length; i++)
			coreModels[i] = convert(models[i]);
		
		return coreModels;
	}
}
