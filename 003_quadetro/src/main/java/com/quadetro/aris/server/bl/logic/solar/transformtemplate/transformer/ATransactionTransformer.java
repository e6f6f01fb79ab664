/*
 * Turns transaction-code object definitions into a set of source attributes, then updates matching
 * target objects from that set. On the source side, gatherSourceAttributes skips objects whose key
 * attribute 2793 is empty; for the rest it builds an ATransaction and stores seven attribute
 * values under the transaction's id. On the target side, updateTargetAttributes builds an
 * ATransaction from each target object in the same way and uses its id to look up the source set.
 * On a match it copies attributes 2727 and 2793 and logs the update; otherwise it adds a warning.
 * Matching therefore depends on both sides deriving the same id through
 * createTransactionFromObjDef.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransactionHelper;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformException;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformHelper;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformState;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.utils.text.ATextHelper;

import java.util.Map;

/**
 * Transformer for ITransactions.
 */
public class ATransactionTransformer extends ATransformer implements ITransformer
{
    public ATransactionTransformer( ATransformState state, IOID modelOID )
    {
        super( state, modelOID );
    }

    @Override
    void logMessageReadSource() throws ATransformException
    {
        getState().getLogfile().addMessage( getState().getResourceString( "SOLAR_TT_LOG_SOURCE_TCODE.PGR" ), 
                                            0 );
        ATransformHelper.doProgress( getState().getResourceString( "SOLAR_TT_LOG_SOURCE_TCODE.PGR" ), getState() );
    }

    @Override
    void logMessageReadTarget() throws ATransformException
    {
        getState().getLogfile().addMessage( getState().getResourceString( "SOLAR_TT_LOG_TARGET_TCODE.PGR" ), 
                                            0 );
        ATransformHelper.doProgress( getState().getResourceString( "SOLAR_TT_LOG_TARGET_TCODE.PGR" ), getState() );
    }

    @Override
    ATransformAttributes gatherSourceAttributes( IObjDef sourceObjDef ) throws AULException, ATransformException
    {
        // The key is read from attribute 2793; a null or empty value means the object takes no
        // part in the transformation.
        String sourceKey = ATransformHelper.getTextAttr( sourceObjDef, 
                                                         getSourceKeyTypeNum() );
        if (sourceKey != null && sourceKey.length() > 0) {
            ATransaction sourceTransaction = this.createTransactionFromObjDef( sourceObjDef );

            // The attribute set is tied to the transaction's id, which is the value
            // updateTargetAttributes later uses for its lookup.
            ATransformAttributes attrs = new ATransformAttributes( sourceTransaction.getId() );
            attrs.addAttribute( 2727, ATransformHelper.getTextAttr( sourceObjDef, 2727 ) );        	
            attrs.addAttribute( 2104 ,
            					ATransformHelper.getTextAttr( sourceObjDef, 2104 ) ); 
            attrs.addAttribute( 2793,
                                ATransformHelper.getTextAttr( sourceObjDef, 2793 ) );
            attrs.addAttribute( 2689,
                                ATransformHelper.getLongAttr( sourceObjDef, 2689 ) );
            attrs.addAttribute( 152,
                    ATransformHelper.getTextAttr( sourceObjDef, 152 ) );
            // Code and name come from the built transaction rather than the raw attributes, so the
            // stored code is already shortened or replaced as createTransactionFromObjDef decides.
            attrs.addAttribute( 89, sourceTransaction.getTCode() );
            attrs.addAttribute( 1, sourceTransaction.getName() );
            return attrs;
        }

        return null; // filter no-matching source objects
    }

    private ATransaction createTransactionFromObjDef( IObjDef objDef ) throws AULException, ATransformException
    {
        // Builds the transaction from the object's own attributes: 1 gives the name, 89 the code,
        // 2689 the type and 2104 one further constructor value; the source and target sides both
        // use this method.
        String name = ATransformHelper.getTextAttr( objDef, 1 );
        String tcode = ATransformHelper.getTextAttr( objDef, 89 );
        // keep only the part before the first blank
        if ( tcode.indexOf( ' ' ) != -1 ) {
            // For example, a code of "VA01 Create Order" becomes "VA01".
            tcode = tcode.substring( 0, tcode.indexOf( ' ' ) ).trim();
        }
        EnumTransactionType transactionType = 
                ATransactionHelper.getEnumTransactionType( 
                        ATransformHelper.getLongAttr( objDef, 2689 ) );
        // For this type the code is replaced entirely by attribute 152, so the blank-stripping
        // above does not apply to it.
        if (transactionType == EnumTransactionType.WEB_ADDRESS_OR_FILE) {
            tcode = ATransformHelper.getTextAttr( objDef, 152 );	
        } 
        
        return new ATransaction( name, 
                tcode,
                transactionType,
                true,
                true,
                ATransformHelper.getTextAttr( objDef, 2104 ),
                null );
    }

    @Override
    void updateTargetAttributes( IObjDef targetObjDef, Map<String, ITransformAttributes> sourceObjAttrs )
            throws AULException, ATransformException
    {
        // The transaction is built before the key check, so its id is derived even for targets
        // that are then skipped.
        ATransaction transactionFromObjDef = this.createTransactionFromObjDef( targetObjDef );
        String targetKey = ATransformHelper.getTextAttr( targetObjDef, getTargetKeyTypeNum() );
        if (targetKey != null && targetKey.length() > 0) {
            // The lookup uses the id derived from the target's own attributes, not the key
            // attribute value itself.
            ITransformAttributes txAttrs = sourceObjAttrs.get( transactionFromObjDef.getId() );
            if ( txAttrs != null ) {
                // Only attributes 2727 and 2793 are written back; the other gathered source values
                // are not copied to the target.
                ATransformHelper.setTextAttr( targetObjDef, 2727,
                                        (String) txAttrs.getAttributes().get(2727) );
                ATransformHelper.setTextAttr( targetObjDef, 2793,
                        (String) txAttrs.getAttributes().get(2793) );
                // Marks the id as handled in the base class, on the matched path only.
                addHandledKey( transactionFromObjDef.getId() );

                // The log line combines the target's name (attribute 1) with the source set's
                // value for the key attribute.
                String message = ATextHelper.FormatString( getState().getResourceString(
                        "SOLAR_TT_LOG_UPDATE_TCODE.INF"), ATransformHelper.getTextAttr( targetObjDef, 1 ),
                        (String) txAttrs.getAttributes().get(getTargetKeyTypeNum()));		 
                getState().getLogfile().addMessage( message, 0 );
            } else {
                // An unmatched target with a non-empty key produces a warning naming the target
                // and the id that found no source.
                addMessage(
                        ATextHelper.FormatString( getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"),
                                ATransformHelper.getTextAttr( targetObjDef, 1 ), transactionFromObjDef.getId() ) );   
            }
        }
    }

    /**
     * Source and target use the same key attribute, so the emptiness check in both directions
     * looks at attribute 2793.
     */
    private int getSourceKeyTypeNum()
    {
        return  2793;
    }

    private int getTargetKeyTypeNum()
    {
        return  2793;
    }

    @Override
    AUCParam getObjdefAttrTypes()
    {
        // Lists every attribute that gatherSourceAttributes and createTransactionFromObjDef read.
        return new AUCParamIntArray( new int[] { 1, 2793, 
        									2727, 2689, 
        									2104, 89, 152 } );
    }

    @Override
    AUCParamIntArray getModelAttrTypes()
    {
        return new AUCParamIntArray( new int[] { -1 } );
    }
    
    @Override
    AUCParam getSourceKeyParamAttrTypeNum()
    {
        return new AUCParamInt( getSourceKeyTypeNum() );
    }

    @Override
    AUCParam getTargetKeyParamAttrTypeNum()
    {
        return new AUCParamInt( getTargetKeyTypeNum() );
    }

    @Override
    AUCParam getObjTypes()
    {
        // The single object type is taken from the current method in the shared transform state.
        return new AUCParamIntArray( new int[] {  getState().getMethod().getObjTypeForTCode() } );
    }
}
