/*
 * Wraps a font style sheet for one method context and forwards reads and writes to its
 * IFontStyleSheet delegate. setDefault also keeps the context's default sheet in step, so that the
 * context records the sheet flagged as default.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AFontStyleSheet extends AHasAttr implements IFontStyleSheet {

    public AFontStyleSheet( IArisObject iArisObject, AMethodContext aMethodContext ) {
        super( iArisObject, aMethodContext );
    }

    /**
     * Always permitted, whatever the context.
     */
    boolean isAllowed() {
        return true;
    }

    public ALogfont getLogfont( ILanguage event ) {
        return getMyDelegate().getLogfont( event );
    }

    public boolean isDefault() {
        return getMyDelegate().isDefault();
    }

    /**
     * The previous default is cleared through its delegate directly, so only its stored flag
     * changes and the context is not called back. This runs before this sheet's own flag is set.
     */
    public void setDefault( boolean isDefault ) throws AAOMException {
        // falls 
        if( isDefault && !getID().equals( getContext().getDefaultFontStyleSheet().getID() ) ) {
        	
        	// ... die andere Fontstylesheet als Defaultstylesheet markiert wird
        	// muss die markiering an diesem defaultstlyesheet wieder entfernt werden
        	((AFontStyleSheet)getContext().getDefaultFontStyleSheet()).getMyDelegate().setDefault(false);
        }
    	
        getMyDelegate().setDefault( isDefault );
        // Only true registers this sheet as the context's default; false clears the stored flag
        // but leaves the context's default reference as it was.
        if( isDefault ) {
        	getContext().setDefaultFontStyle( this );
        }
    }

    public void setLogfont( ILanguage language, ALogfont logfont ) throws AAOMException {
        // language must be an ALanguage wrapper, because its delegate is what gets passed to the
        // stored sheet.
        getMyDelegate().setLogfont( ( (ALanguage) language ).getMyDelegate(), logfont);
    }

    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }
    
    private IFontStyleSheet getMyDelegate() {
        return (IFontStyleSheet) getDelegate();
    }
}
