package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * Superclass from which all implementations of {@link IValue2PositionConverter} have to be derived.
 * It also contains a factory method which given the ATN returns the corresponding conversion handler.
 */
@SuppressWarnings({"ClassWithoutLogger"})
public class AbstractValueConverter {

    /**
     * The {@link IAttributeBasedModellingAccess} on which this converter operates.
     */
    protected final IAttributeBasedModellingAccess m_aLane;

    /**
     * Creates a new instance based on the supplied {@link IAttributeBasedModellingAccess}.
     *
     * @param a a {@link IAttributeBasedModellingAccess} on which this converter operates.
     */
    public AbstractValueConverter(final IAttributeBasedModellingAccess a){
        m_aLane = a;
    }

    /**
     * Returns a {@link IValue2PositionConverter} which can handle conversions related to the supplied atn.<br/>
     * The handler is chosen by the base attribute type of the ATN.
     *
     * @param a   the {@link IAttributeBasedModellingAccess} on which the conversion should be performed.
     * @param o   the {@link IDesignerObjDef}
     * @param atn the ATN for which an implementation should be returned.
     * @param lang the {@link IDesignerLanguage}
     *
     * @return a conversion handler for a given atn, or <code>null</code> if there is none.
     */
    public static IValue2PositionConverter getConversionHandler(final IAttributeBasedModellingAccess a, final IDesignerObjDef o, final int atn, final IDesignerLanguage lang){
        // The base attribute type of the ATN, not the ATN itself, picks the handler, so every ATN
        // sharing a base type gets the same converter class.
        final int baseAttrTypeNum;
        try {
            baseAttrTypeNum = a.getMethod().getAttrTypeTblEntry(atn).AttrBaseTypeNum;
        } catch (final AMethodException e) {
            e.printStackTrace();
            return null;
        }
        switch (baseAttrTypeNum){
            case 5:
            case 6:
                return new LongValueConverter(a);

            case 7:
            case 8:
                return new DoubleValueConverter(a);

            case 9:
                return new DateValueConverter(a);

            case 11:
                return new TimestampValueConverter(a);

            case 12:
                return new PeriodValueConverter(a);

            // Only this handler keeps the object definition, language and ATN, since it reads the
            // unit of the stored value when converting a length back.
            case 15:
                return new DoubleAndLongValueConverter(a, o, lang, atn);
        }
        // Any base type not listed above has no handler.
        return null;
    }
}
