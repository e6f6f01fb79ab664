/*
 * Maps graphic occurrences in a model between server and client. createNewActionObject copies the
 * blob bytes, type number, position and size; create adds an empty graphic object to the parent
 * model; modify writes the client values back. Before the blob is stored, check may carry the
 * symbol effect of the stored shape over to the incoming one. It parses the bytes as a rounded
 * rectangle for type 0 or a polygon for type 1. Other types raise IllegalArgumentException, which
 * modify catches by storing the client bytes unchanged.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VGfxOccActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.IModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Action Object which encapsulates the creation, manipulation and deletion of GfxOccs.
 */
public class ASGfxOccActionObject extends ASHasUnionActionObject {

    /**
     * Creates a new ASGfxOccActionObject
     * @param aActionObject
     */
    public ASGfxOccActionObject( VGfxOccActionObject aActionObject ) {
        super( aActionObject );
    }

    private VGfxOccActionObject getVGfxOccActionObject() {
        return (VGfxOccActionObject) getActionObject();
    }

    @Override
    public VActionObjectId getParentId( AActionObjectCollection aoCollection ) {
        // Graphic occurrences always hang off the model that the collection is working on.
        return aoCollection.m_ModelActionObjectId;
    }

    public static VGfxOccActionObject createNewActionObject( IArisObject iArisObject )
                    throws AULException {
        IGfxObj obj = (IGfxObj) iArisObject;
        VGfxOccActionObject vAo = new VGfxOccActionObjectImpl();
        initVHasUnionActionObject( vAo, obj );
        vAo.m_Data = obj.getBlob().getBytes();
        vAo.m_iTypeNum = obj.getType();
        vAo.m_Position = AConvertor.toVPosition( obj.getPosition() );
        vAo.m_Size = AConvertor.toVPosition( obj.getSize() );
        return vAo;
    }

    @Override
    public void create( AActionObjectCollection aoCollection ) throws AULException {
        IModel parent = (IModel) getParent( aoCollection );
        m_ArisObject = parent.createGfxObj();
    }

    @Override
    void modify( AActionObjectCollection aoCollection ) throws AULException {
        IGfxObj gfx = (IGfxObj) m_ArisObject;
        VGfxOccActionObject gfxAo = getVGfxOccActionObject();

        // Example: the stored blob reports symbol effect true and the incoming blob reports null.
        // check parses the incoming bytes, sets the effect to true and stores the re-serialized
        // bytes. If the incoming blob reports true or false itself, it is stored as sent.
        ABLOB currentBlob = gfx.getBlob();
        ABLOB newBlob = new ABLOB( gfxAo.m_Data );
        ABLOB resultBlob;

        // Any failure while reading, parsing or re-serializing, including an unsupported type
        // number, falls back to a fresh blob of the client bytes. modify therefore still writes
        // position, size and type.
        try {
            resultBlob = check( currentBlob, newBlob, gfxAo );
        } catch ( Exception e ) {
            e.printStackTrace();
            resultBlob = new ABLOB( gfxAo.m_Data );
        }
        gfx.setBlob( resultBlob );
        gfx.setPosition( AConvertor.toAPosition( gfxAo.m_Position ) );
        gfx.setSize( AConvertor.toAPosition( gfxAo.m_Size ) );
        gfx.setType( gfxAo.m_iTypeNum );
        super.modify( aoCollection );
    }

    // Carries the symbol effect of the current blob over to a new blob that has none
    private ABLOB check( ABLOB currentBlob, ABLOB newBlob, VGfxOccActionObject gfxAo )
                    throws Exception {
        // With no stored blob there is nothing to carry over.
        if( currentBlob == null ) {
            return newBlob;
        }
        int symbolType = gfxAo.m_iTypeNum;
        Boolean symbolEffectNewSymbol = getSymbolEffect( symbolType, newBlob );
        // A non-null result means the incoming shape states its own effect, and that value wins.
        if( symbolEffectNewSymbol != null ) {
            return newBlob;
        }
        Boolean symbolEffectCurrentSymbol = getSymbolEffect( symbolType, currentBlob );
        // The new value is null at this point, so this branch is taken only when the stored shape
        // also reports null.
        if( symbolEffectCurrentSymbol == symbolEffectNewSymbol ) {
            return newBlob;
        }
        // Unboxing is safe here because the stored value is non-null at this point. When it is
        // false, the incoming blob is returned unchanged.
        if( symbolEffectCurrentSymbol ) {
            AGfxObject delegateNewSymbol = fromByteArray( symbolType, newBlob );
            delegateNewSymbol.setSymbolEffect( true );
            return new ABLOB( delegateNewSymbol.toByteArray() );
        }
        return newBlob;

    }

    /**
     * Type 0 parses as ARoundedRectangle and type 1 as APolygon, the same mapping getSymbolEffect
     * uses; any other type throws.
     */
    private AGfxObject fromByteArray( int symbolType, ABLOB newBlob ) {
        switch( symbolType ) {
            case 0: {
                ARoundedRectangle r = ARoundedRectangle.fromByteArray( newBlob.getBytes() );
                return r;
            }
            case 1: {
                APolygon p = APolygon.fromByteArray( newBlob.getBytes() );
                return p;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    private Boolean getSymbolEffect( int symbolType, ABLOB blob ) throws IOException {
        switch( symbolType ) {
            case 0: {
                return ARoundedRectangle.hasSymbolEffect( new ByteArrayInputStream( blob.getBytes() ) );
            }
            case 1: {
                return APolygon.hasSymbolEffect( new ByteArrayInputStream( blob.getBytes() ) );
            }
            default:
                throw new IllegalArgumentException();
        }
    }

}
