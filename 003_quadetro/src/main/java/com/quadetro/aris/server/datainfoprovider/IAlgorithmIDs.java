package com.quadetro.aris.server.datainfoprovider;

/**
 * IDs for the use cases to retrieve data for the requesting component. The IDs
 * resemble the requested information.
 *
 */
public interface IAlgorithmIDs {
	
	/**
	 * Returns the basic attributes for the requested models.
	 */
    public static final int ALGORITHM_GET_UML_MODELS = -1;
    
    /**
     * Returns the nested definitions and relations of the requested models. For master defs, you get the slave defs and rels and 
     * if you have master rels, you get all the slave defs and rels.
     */
    public static final int ALGORITHM_GET_UML_NESTED     = -3;
    
    /**
     * Returns the connection ends for the requested models. This does not crawl for definitions, only to connections!
     */
    public static final int ALGORITHM_GET_UML_BASECXNS    = -4;

    /**
     * Returns the basic attributes for the requested models. Doesn't crawl too much, but relies on the client-side crawled models 
     * in the mode AXIM_AImportContext.
     */
    public static final int ALGORITHM_GET_UML_MODELS_MERGE = -5;
    
    /**
     * Returns the basic attributes for the definitions with the requested names (semantic merge mode). This mode provides any 
     * parameters. You can only select a file ID AND item IDs, so the mode cannot be AXIM_AImportContext.
     */
    public static final int ALGORITHM_GET_UML_DEFS_NEW = -6;

    /**
     * Returns the models without any sub-defs in semantic merge mode.
     */
    public static final int ALGORITHM_GET_UML_DEFS_MERGE = -7;
    
	/**
	 * Returns all definitions and connections with all their basic attributes AND crawl for the diagrams of the definitions.
	 */
    public static final int ALGORITHM_GET_UML_DEFS_DIAGRAM_MERGE = -8;
    
    
	/**
	 * Returns all definitions and connections with all their basic attributes AND crawl for the root paths of the objects.
	 */
    public static final int ALGORITHM_GET_UML_DEFS_ROOT_PATH = -9;
}
