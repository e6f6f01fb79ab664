/*
 * Wraps an ARIS object occurrence as a UML connectable occurrence. It picks the symbol that the
 * occurrence is drawn with, and it gives access to the occurrence's definition, bounds, fill
 * brush, shading and symbol number. create places a new occurrence in a model using the symbol
 * chosen by getAppropriateSymbolNum. That method sends type 50 through a mapping of a rule
 * attribute, maps other subtypes to fixed symbol numbers, and otherwise takes the model method's
 * default symbol. getObjDef fills in a missing subtype on the underlying ARIS definition before
 * wrapping it. The getters and setters forward to the occurrence that getArisObjOcc returns.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationConstants;
import com.quadetro.aris.common.umlaris.ArisSubTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Occurrence of an object definition in a UML model; all drawing state stays on the wrapped ARIS
 * occurrence rather than in fields here.
 */
public class UmlObjOcc extends UmlConnectableOcc
{
    public UmlObjOcc(IArisObjOcc arisOcc, IArisEnvironment arisEnv)
    {
        super(arisOcc, arisEnv);
        return;
    }

    /* SymbolTypNum bestimmen und Symbol auf ArisOcc anlegen! */
    public static UmlObjOcc create(UmlArisModel arisModel, UmlObjDef objDef )
    {
        IArisObjDef arisObjDef = objDef.getObjDef();
        // The symbol must be known before the ARIS occurrence exists, because createObjOcc takes
        // it as an argument; the definition's reorg flags are set only after placement succeeded.
        int symbolNum = getAppropriateSymbolNum(objDef, arisModel);
        IArisObjOcc newObjOcc = arisModel.getEnvironment().createObjOcc(arisModel.getArisModel(), arisObjDef, symbolNum);
        objDef.addReorgFlags();
        return new UmlObjOcc(newObjOcc,arisModel.getEnvironment());
    }

    /**
     * Chooses a symbol for a definition in a given model without changing anything. For example,
     * subtype 2 gives 401 and subtype 9, 10 or 11 gives 458. A result of -1 is possible only when
     * the default lookup finds no allowed symbol.
     */
    public static int getAppropriateSymbolNum(UmlObjDef objDef, UmlArisModel umlModel)
    {
        int result = -1 ;
        /* Spezialbehandlung für Regelsymbole */
        if (objDef.getTypeNum() == 50 )
        {
            // Type 50 takes the rule path whatever its subtype is.
            result = getRuleSymbolTypeNum(objDef, umlModel);
        }
        else {
            // The listed "standard" subtypes and any subtype not listed all end in
            // getDefaultSymbolNum; the unlisted ones also write a debug line first.
            switch (objDef.getSubTypeNum())
            {
                    /* Subtypen mit Standardsymbol */
                case 0:
                case 5:
                case 6:
                case 7:
                case 8:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                    result = getDefaultSymbolNum(objDef, umlModel);
                    break;
                case 1:
                case 3:
                case 4:
                    result = 152;
                    break;
                case 2:
                    result = 401;
                    break;
                case 9:
                case 10:
                case 11:
                    result = 458;
                    break;
                case 12:
                    result = 460;
                    break;
                case 13:
                    result = 457;
                    break;
                case 22:
                    result = 455;
                    break;
                case 23:
                    result = 398;
                    break;
                case 24:
                    result = 456;
                    break;
                case 25:
                    result = 456;
                    break;
                default:
                    ADebug.println("UmlObjOcc.getAppropriateSymbolNum(): Subtyp '"+ objDef.getSubTypeNum() +
                            "' wird hier noch nicht berücksichtigt!");
                    result = getDefaultSymbolNum(objDef, umlModel);
                    break;
            }

        }
        return result;

    }

    /**
     * Bestimmung des Symbol-Typs für das Regel-Objekt.
     * @param theRuleDef UmlObjDef, Regel
     * @param umlModel UmlArisModel, Modell in dem die Regel liegt.
     * @return int SymbolNum
     */
    private static int getRuleSymbolTypeNum(UmlObjDef theRuleDef, UmlArisModel umlModel)
    {
        int result = -1;
        // The rule's target symbol is held as long attribute 1675; without that attribute the
        // model's default symbol is used instead.
        UmlAttrDef threnSymbolTypNumAttr = theRuleDef.getLongAttr(1675);
        if (threnSymbolTypNumAttr == null)
            return getDefaultSymbolNum(theRuleDef, umlModel);
        long theTypeNum = threnSymbolTypNumAttr.getLongAttrValue();
        // The long value is narrowed to int before matching. Any value not listed, such as 659,
        // returns the default symbol directly rather than leaving result at -1.
        switch (((int)theTypeNum))
        {
            case 652:
                result = 790;
                break;
            case 653:
                result = 798;
                break;
            case 654:
                result = 799;
                break;
            case 655:
                result = 463;
                break;
            case 656:
                result = 463;
                break;
            case 657:
                // The junction symbol also depends on the model type, so the same attribute value
                // can give different symbols in different models.
                result = getJunctionSymbol(umlModel.getTypeNum());
                break;
            case 658:
                result = 800;
                break;
            default:
                return getDefaultSymbolNum(theRuleDef, umlModel);
        }
        return result;
    }

    /**
     * Model type 130 gets symbol 940 and every other model type gets 462.
     */
    private static int getJunctionSymbol(int theModelTypeNum)
    {
        switch (theModelTypeNum)
        {
            case 130:
                return 940;
            default:
                return 462;
        }

    }

    /**
     * Asks the model method for the symbols allowed for this model type and object type, and
     * returns the first one it marks as default. If none is marked, it returns the first allowed
     * symbol, and an empty list gives -1. Example: allowed [12, 30] with only 30 marked as default
     * gives 30; with none marked it gives 12.
     */
    private static int getDefaultSymbolNum(UmlObjDef objDef, UmlArisModel umlModel)
    {
        IModelMethod modelMethod = umlModel.getEnvironment().getIModelMethod();
        List allowedSymbols = modelMethod.getAllowedSymbolsToModelAndObj(umlModel.getTypeNum(), objDef.getTypeNum());
        for (Iterator iter = allowedSymbols.iterator(); iter.hasNext();)
        {
            // The list is raw, so each element is expected to be an Integer; anything else would
            // throw ClassCastException here.
            int symbolTypeNum = ((Integer) iter.next()).intValue();
            if (modelMethod.isDefaultSymbol(umlModel.getTypeNum(), symbolTypeNum))
                return symbolTypeNum;
        }
        if (!allowedSymbols.isEmpty())
            return ((Integer)allowedSymbols.get(0)).intValue();
        return -1;
    }

    /**
     * Writes the symbol only when it differs from the current one, so an occurrence that already
     * has the right symbol gets no setSymbolNum call.
     */
    public void setAppropriateSymbolNum(  )
    {
        if( getSymbolNum() == getAppropriateSymbolNum(getObjDef(), getArisModel()))
            return;
        setSymbolNum( getAppropriateSymbolNum(getObjDef(), getArisModel()));
        return;
    }

    public UmlDefinition getDefinition()
    {
        return getObjDef();
    }

    public UmlConnectableDef getConnectableDef()
    {
        return getObjDef();
    }

    /**
     * Builds a new UmlObjDef wrapper on every call. When the stored subtype is zero or negative
     * and the type mapping requires one, the subtype is derived from the model type, item type,
     * current symbol and interface locale. It is then written back to the ARIS definition, so a
     * later call finding a positive subtype skips this step.
     */
    public UmlObjDef getObjDef()
    {
        IArisObjDef objDef = getArisObjOcc().getIArisObjDef();
        IArisEnvironment env = getEnvironment();
        Locale tmpLocale        = env.getInterfaceLocale();
        int tmpItemTypeNum = objDef.getItemTypeNum();
        int tmpSubType = objDef.getSubTypeNum();
        if (tmpSubType<=0 && UmlArisTypeMapping.getTypeMapping().isSubTypeNeeded(10009,tmpItemTypeNum))
        {
            tmpSubType = ArisSubTypeInfo.getSubType(getArisObjOcc().getIArisModel().getItemTypeNum(),tmpItemTypeNum,getSymbolNum(),tmpLocale);
            // The enumeration check runs after the derivation and overrides its result with
            // subtype 4.
            if (isEnumeration(objDef))
                tmpSubType = 4;
            objDef.setSubTypeNum(tmpSubType);
        }
        UmlObjDef def =  new UmlObjDef(objDef,env);
        return def;
    }

    /**
     * True only for item type 90 with at least one outgoing connection of type 513; a definition
     * with no outgoing connections gives false.
     */
    private boolean isEnumeration(IArisObjDef classObjDef)
    {
        if (classObjDef.getItemTypeNum()!= 90)
            return false;
        //Prüfen, ob eine ausgehende Kante vom Typ 513 vorhanden ist, dann handelt es sich um eine Enumeration
        IArisCxnDef[] connectedCxnDefs = classObjDef.getOutIArisCxnDefs();
        {
            for( int i=0; i<connectedCxnDefs.length; i++)
            {
                if( connectedCxnDefs[i].getItemTypeNum() == 513)
                {
                    return true;
                }
            }
        }
        return false;
    }

    public Rectangle getBounds()
    {
        return getArisObjOcc().getBoundingRect();
    }

    public void setBounds(Rectangle bounds)
    {
        getArisObjOcc().setBoundingRect(bounds);
    }

    public AGraphicsBrush getBackgroundBrush()
    {
        AGraphicsBrush backgroundBrush;
        // An occurrence that uses the default colour reports the shared presentation constant
        // rather than its own brush.
        if( getArisObjOcc().hasDefaultColor())
        {
            backgroundBrush = UmlPresentationConstants.DEFAULT_FILL_BRUSH;
        }
        else
        {
            backgroundBrush = getArisObjOcc().getBackgroundBrush();
        }
        return backgroundBrush;
    }

    public void setBackgroundBrush(AGraphicsBrush brush)
    {
        getArisObjOcc().setBackgroundBrush(brush);
    }

    public boolean isShaded()
    {
        return getArisObjOcc().isShaded();
    }

    public void setShaded( boolean flag )
    {
        getArisObjOcc().setShaded( flag );
    }

    /**
     * Package-private cast of the generic item; the constructor always receives an IArisObjOcc as
     * that item.
     */
    IArisObjOcc getArisObjOcc()
    {
        return (IArisObjOcc)getArisItem();
    }

    public int getSymbolNum()
    {
        return getArisObjOcc().getSymbolNum();
    }

    public void setSymbolNum( int symbolTypNum )
    {
        getArisObjOcc().setSymbolNum(symbolTypNum);
    }
}
