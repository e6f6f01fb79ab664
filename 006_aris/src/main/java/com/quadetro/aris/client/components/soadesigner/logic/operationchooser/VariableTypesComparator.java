package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.soadesigner.ISOADesignerProxy;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaTypeDataClient;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaTypeDataHierarchy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Check if variables match. When constructing instances of this class,
 * the type data of the input and output variables is collected directly.
 * The matching then is only a question of iterating over the collected
 * variables (and fetching the data of the compared variable on demand).
 */
public class VariableTypesComparator {

	/** Constant representing no match. */
	public static final int NO_MATCH = 0;
	/** Constant representing partial match. */
	public static final int PARTIAL_MATCH = 1;
	/** Constant representing exact match. */
	public static final int EXACT_MATCH = 2;

    /** Defined types of the input variables (SoaTypeData). */
    private List inputVarTypes;
    /** Defined types of the output variables (SoaTypeData). */
    private List outputVarTypes;

    /** The SOA Designer proxy. */
    private ISOADesignerProxy soaDesignerProxy;
    
    /**
     * The first variable of source, or of target if source is empty, picks the server context for
     * the one proxy used to look up every variable. If both lists are empty, the constructor
     * returns early with no proxy. Every later match is then EXACT_MATCH, because the empty lists
     * are checked before any lookup.
     */
    public VariableTypesComparator( List source, List target ) throws Exception {

    	inputVarTypes = new ArrayList();
    	outputVarTypes = new ArrayList();
    	soaDesignerProxy = null;

    	// determine database context
    	IObjDef def = null;
    	if ( source.size() > 0 ) {
    		def = ( IObjDef )source.get( 0 );
    	} else if ( target.size() > 0 ) {
    		def = ( IObjDef )target.get( 0 );
    	}
    	if ( def != null ) {
	        INodeId nodeId = AObjectAccessor.getNodeId( def );
	        try {
	            soaDesignerProxy = AServerProxyFactory.getSoaDesignerProxy( 
	                    nodeId.getServerContext() );
	        } catch ( Exception ex ) {
	        	// service proxy cannot be created
	        	throw ex;
	        }
    	} else {
    		// nothing to do
    		return;
    	}

        // get variable types for input variables
        Iterator it = source.iterator();
        while ( it.hasNext() ) {
            IObjDef varDef = ( IObjDef )it.next();
            // Entries may be null when the lookup fails; a null entry later compares as NO_MATCH.
            inputVarTypes.add( getVariableData( varDef ) );
        }
        // get variable types for output variables
        it = target.iterator();
        while ( it.hasNext() ) {
            IObjDef varDef = ( IObjDef )it.next();
            outputVarTypes.add( getVariableData( varDef ) );
        }
    }

    /**
     * Any failure, including a lookup without a proxy, is swallowed and gives null rather than an
     * exception.
     */
    private SoaTypeDataHierarchy getVariableData( IObjDef varDef ) {

        SoaTypeDataHierarchy varTypeDataHierarchy = null;
        try {
            INodeId nodeId = AObjectAccessor.getNodeId( varDef );
            varTypeDataHierarchy = soaDesignerProxy.getTypeData(
                    nodeId.getDatabaseContext(), nodeId );
        } catch ( Exception ex ) {
        	varTypeDataHierarchy = null;
        }
    	return varTypeDataHierarchy;
    }

    /**
     * Check whether the given variable matches the input variables.
     */
    public int matchesInputVariable( IObjDef variableDef ) {

    	return matches( inputVarTypes, variableDef );
    }

    /**
     * Check whether the given variable matches the output variables.
     */
    public int matchesOutputVariable( IObjDef variableDef ) {

    	return matches( outputVarTypes, variableDef );
    }

    /**
     * Check if the given variable matches the collection of variables.
     * Exact match means that the types of all variable are the same
     * or the target has no variables at all.
     * A partial match means that not all source variables have a matching
     * target variables or vice versa.
     * No match is absolutely no match of types, or different messages
     * or XSD types.
     */
    private int matches( List list, IObjDef variable ) {

        int varType = NO_MATCH;

        // no defined variables on the target side
        // -> everything is allowed
        int count = list.size();
        if ( count == 0 ) {
            return EXACT_MATCH;
        }
        // no exact match possible for multiple variables
        if ( count > 1 ) {
            // The given variable's data is not even fetched when more than one variable was
            // collected.
            return NO_MATCH;
        }
        // get defined types for the given variable
        SoaTypeDataHierarchy dataHierarchy2 = getVariableData( variable );

        SoaTypeDataHierarchy dataHierarchy1 = ( SoaTypeDataHierarchy )list.get( 0 );
        // compare data hierarchies
        varType = matches( dataHierarchy1, dataHierarchy2 );

        return varType;
    }

    private int matches( SoaTypeDataHierarchy dataHierarchy1, 
            SoaTypeDataHierarchy dataHierarchy2 ) {
        
        int varType = NO_MATCH;

        // Missing type data on either side counts as no match, never as an error.
        if ( dataHierarchy1 == null || dataHierarchy2 == null ) {
            return varType;
        }
        SoaTypeDataClient root1 = dataHierarchy1.getRootType();
        SoaTypeDataClient root2 = dataHierarchy2.getRootType();
        if ( root1 == null || root2 == null ) {
            return varType;
        }
        
        // var types 0 and 1: XSD types/elements
        if ( ( root1.getVarType() == 1 
                || root1.getVarType() == 0 )
                && ( root2.getVarType() == 1
                        || root2.getVarType() == 0 ) ) {
            // Both roots are XSD types or elements, so only equal roots match; a message never
            // reaches this branch.
            if ( root1.equals( root2 ) ) {
                return EXACT_MATCH;
            } else {
            	return NO_MATCH;
            }
        }
        
        // var type 3: message
        if ( root1.getVarType() == 3 
                && root2.getVarType() == 3 ) {

            List variables1 = dataHierarchy1.getChildren( root1 );
            List variables2 = dataHierarchy2.getChildren( root2 );
            
            // A message with no parts on either side is compared as a whole instead of part by
            // part.
            if ( variables1.size() > 0 && variables2.size() > 0 ) {
                // compare variables within messages (messages have no own
                // variables, but their parts)
                return matchesMessageParts( dataHierarchy1, variables1, 
                        dataHierarchy2, variables2 );
            } else {
                // message without parts
                if ( root1.equals( root2 ) ) {
                    return EXACT_MATCH;
                } else {
                	return NO_MATCH;
                }
            }

        } else if ( root1.getVarType() == 3 ) {

            // message with elements vs. complex type -> check whether
            // the message contains this type as a part
        	return matchesMessagePartsAndXsd( dataHierarchy1, dataHierarchy2 );

        } else if ( root2.getVarType() == 3 ) {

            // message with elements vs. complex type -> check whether
            // the message contains this type as a part
        	return matchesMessagePartsAndXsd( dataHierarchy2, dataHierarchy1 );
        }
        
        // complex types or elements and messages don't match
        return varType;
    }

    /**
     * Check the variable types of the source variables and the target
     * variables. Count only those target variables as matched which have
     * at least one source variable with the same element or type.
     * Compare the message parts of two messages (the messages themselves
     * are ignored).
     * 
     * @param dataHierarchy1 the source object with the source data
     * @param variables1 the source variables to compare
     * @param dataHierarchy2 the target object with the target data
     * @param variables2 the target variables to compare
     * 
     * @returns the matching result (exact match, partial match, or no match)
     */
    private int matchesMessageParts( SoaTypeDataHierarchy dataHierarchy1, 
    		List variables1, SoaTypeDataHierarchy dataHierarchy2, 
    		List variables2 ) {
    	
    	// Copies are worked on so that removing matched entries leaves the hierarchy's own child
    	// lists untouched.
    	List src = new ArrayList( variables1 );
    	List tgt = new ArrayList( variables2 );
    	
        // match variables
        for ( int i=0; i<src.size(); i++ ) {
            SoaTypeDataClient client1 = ( SoaTypeDataClient )src.get( i );
            for ( int j=0; j<tgt.size(); j++ ) {
                SoaTypeDataClient client2 = ( SoaTypeDataClient )tgt.get( j );

                // var type 4: message part
                if ( client1.getVarType() != 4 ) {
                    // cancel, because only message parts are analyzed
                    continue;
                }
                // Entries that are not message parts are never removed, so they stay and count as
                // unmatched.
                if ( client2.getVarType() != 4 ) {
                    // cancel, because only message parts are analyzed
                    continue;
                }

                // for message part: first get types for message parts;
                // if this message part has no children, just compare the
                // parts of both message parts
                List children1 = dataHierarchy1.getChildren( client1 );
                List children2 = dataHierarchy2.getChildren( client2 );
                boolean variablesMatch = false;
                
                // Only the first child of each part is compared; further children are ignored.
                if ( children1.size() > 0 && children2.size() > 0 ) {

                	// get first child of the message part (which is
                	// normally the XSD type)
                	SoaTypeDataClient firstChild1 = ( SoaTypeDataClient )children1.get( 0 );
                	SoaTypeDataClient firstChild2 = ( SoaTypeDataClient )children2.get( 0 );
                	if ( firstChild1.equals( firstChild2 ) ) {
                		// first variables of the messages parts are the same
                		variablesMatch = true;
                	}
                	
                } else {
                    // message parts without XSD types
                    if ( client1.equals( client2 ) ) {
                    	variablesMatch = true;
                    }
                }
                if ( variablesMatch ) {

                	// term found -> remove element and leave inner loop
                    tgt.remove( j );
                    // Each target part pairs with at most one source part, and the first equal
                    // target wins. Decrementing i keeps the source entry that shifts into position
                    // i from being skipped.
                    src.remove( i );
                    --i;
                    break;
                }
            }
        }

        // Example: source parts {a, b} against target {a} leaves {b} and {} and gives
        // PARTIAL_MATCH. Source {a, b} against target {a, c} leaves {b} and {c} and gives
        // NO_MATCH.
        if ( src.size() == 0 && tgt.size() == 0 ) {

            // all variables mapped (given variables may only be all message
            // parts) -> exact match
            return EXACT_MATCH;
            
        } else if ( src.size() > 0 && tgt.size() > 0 ) {

            // variables left unmatched on both sides -> no match
            return NO_MATCH;

        } else {
            
            // variables left unmatched on one side only
            // -> partial match
            return PARTIAL_MATCH;
        }
    }
    
    /**
     * dataHierarchy1 must be the message side and dataHierarchy2 the XSD side. Parts without
     * children are skipped. Example: parts int and string against string gives PARTIAL_MATCH; a
     * single part string gives EXACT_MATCH.
     */
    private int matchesMessagePartsAndXsd( SoaTypeDataHierarchy dataHierarchy1, 
            SoaTypeDataHierarchy dataHierarchy2 ) {

        List children = dataHierarchy1.getChildren( dataHierarchy1.getRootType() );
        SoaTypeDataClient xsd = dataHierarchy2.getRootType();

        for ( int i=0; i<children.size(); i++ ) {
            SoaTypeDataClient part = ( SoaTypeDataClient )children.get( i );
            List partChildren = dataHierarchy1.getChildren( part );
            if ( partChildren.size() > 0 ) {
                SoaTypeDataClient variableType = ( SoaTypeDataClient )partChildren.get( 0 );
                if ( variableType.equals( xsd ) ) {
                    if ( children.size() == 1 ) {
                        return EXACT_MATCH;
                    } else {
                        return PARTIAL_MATCH;
                    }
                }
            }
        }

        return NO_MATCH;
    }
}
