/*
 * Holds a language record and derives from its locale ID a display name and whether the record
 * denotes a real language.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.utils.locale.ALocaleConverter;

public class ALanguageContent extends AContent
{

    public ALanguageContent( ILanguageRec f_oLanguageRec, ARecordMap f_oRecordMap )
    {
        super( f_oLanguageRec, f_oRecordMap );
    }

    public ALanguageContent( ILanguageRec f_oLanguageRec )
    {
        this( f_oLanguageRec, new ARecordMap() );
    }

    public ILanguageRec getLanguageRec()
    {
        return (ILanguageRec) getRecord();
    }

    public String getName( IState f_oState )
    {
        // The locale ID is converted into a Locale, whose display name is rendered in the locale
        // of the state's resource bundle.
        return ALocaleConverter.getLocale( getLanguageRec().getLocaleId() ).getDisplayName( f_oState.getResourceBundle().getLocale() );
    }

    public boolean isLanguage()
    {
        // Only a positive locale ID counts; zero or a negative ID returns false.
        if ( getLanguageRec().getLocaleId() > 0 )
        {
            return true;
        }
        return false;
    }
}
