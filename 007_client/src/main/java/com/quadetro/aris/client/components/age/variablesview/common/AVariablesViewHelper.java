package com.quadetro.aris.client.components.age.variablesview.common;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.variablesview.logic.data.AVVCatalogueController;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableScope;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;

/**
 * Static helpers that read and write variables stored as attributes on object definitions through
 * the macro designer.
 */
public class AVariablesViewHelper
{
    
    /**
     * Designer type and attribute numbers. saveVariable and getVariable must use the same
     * attribute numbers for a saved variable to read back.
     */
    public static final int CATALOGUE_MODEL_TYPE = 42;

    public static final int VARIABLE_OBJECT_TYPE = 14;
    public static final int VARIABLE_SYMBOL = 13;

    public static final int VARIABLE_NAME_ATTR = 1;
    public static final int VARIABLE_SCOPE_ATTR = 3717;
    public static final int VARIABLE_VALUE_TYPE_ATTR = 3812;
    public static final int VARIABLE_VALUE_ATTR = 3722;
    
    public static final AVariableScope DEFAULT_VARIABLE_SCOPE = AVariableScope.INSTANCE;
    public static final AVariableType DEFAULT_VARIABLE_VALUE_TYPE = AVariableType.STRING;


    /**
     * Erstellt eine neue Variable in dem uebergebenen Modell.
     * 
     * @param model - Modell in dem die Variable erstellt werden soll.
     * @param variable - Variable die erstellt werden soll.
     * 
     * @return Das in Dokumentation erstellte Objekt.
     * @throws AMacroException
     */
    public static IObjDef createVariable( IDesigner designer, IModel model, AVariable variable ) throws AMacroException
    {
        // The model is opened only if the designer does not already have it open.
        if(!designer.isOpen( model ))
        {
            designer.openModel( model, false, false, false );
        }
        
        // The new occurrence is always placed at (0, 0).
        IObjOcc occ = designer.createObjOccAndDefinition( model, VARIABLE_SYMBOL, new Point( 0, 0 ) );
        
        // Dokumentieren der Aenderungen
        designer.save(model);
        
        // The model has already been saved at this point. saveVariable writes only the attributes
        // and saves no model.
        IObjDef definition = (IObjDef) designer.getDefinition( occ );

        saveVariable( designer, definition, variable );
        
        return definition;
    }


    /**
     * Speichert die Variable in der Dokumentation.
     * 
     * @param designer - Designer der Macro API
     * @param def - Definition in der die Variable hinterlegt werden soll.
     * @param variable - Die Variable die gespeichert werden soll.
     * @throws AMacroException 
     */
    public static void saveVariable( IDesigner designer, IObjDef def, AVariable variable ) throws AMacroException
    {
        // A null definition writes nothing and throws nothing.
        if(def != null)
        {
            // Laden der Daten der uebergebenen Variable.
            String varName = variable.getName();
            // The type is stored as the base type's URI, and getVariable reads it back through
            // ADFElementType.getFromAttributeString.
            String varValueType = variable.getADMPropertyBaseType().getURI();
            String varValue = variable.getValue();
            AVariableScope scope = variable.getScope();
            
            designer.setAttributePersistent( def, VARIABLE_NAME_ATTR, varName, null );
            designer.setAttributePersistent( def, VARIABLE_VALUE_TYPE_ATTR, varValueType, null );
            designer.setAttributePersistent( def, VARIABLE_VALUE_ATTR, varValue, null );
            // getVariable uses the stored scope only when the attribute value comes back as an
            // Integer.
            designer.setAttributePersistent( def, VARIABLE_SCOPE_ATTR, scope.getAttrValue(), null );
        }
    }


    /**
     * Laedt die Variable basierend auf ihrer {@link INodeId} aus der uebergebenen Dokumentation.
     * 
     * @param designer - {@link IDesigner} der Macro API
     * @param id - {@link INodeId} der zu ladenen Variable in der Dokumentation.
     * 
     * @return Die geladene Variable als {@link AVariable} oder null falls die {@link INodeId} nicht auf ein {@link IObjDef} verweist.
     * @throws AMacroException
     */
    public static AVariable getVariable( IDesigner designer, INodeId id ) throws AMacroException
    {
        AMacroObject macroObject = AMacroObjectFactory.createObject( id );
        // Variables live only on object definitions. Any other node kind gives null.
        if(macroObject instanceof IObjDef)
        {
            IObjDef def = (IObjDef) macroObject;
            return getVariable(designer, def);
        }
        // Keine Objekt Definition -> Variablen werden nur auf Definition hinterlegt.
        return null;
    }

    /**
     * Laedt die Variable basierend auf ihrer {@link IObjDef} aus der uebergebenen Dokumentation.
     * 
     * @param designer - {@link IDesigner} der Macro API
     * @param def - {@link IObjDef} der zu ladenen Variable in der Dokumentation.
     * 
     * @return Die geladene Variable als {@link AVariable}
     * @throws AMacroException
     */
    public static AVariable getVariable( IDesigner designer, IObjDef def ) throws AMacroException
    {
        // Only the name uses the fallback lookup. The other three attributes are read without
        // fallback.
        IAttribute nameAttr = designer.getAttributeWithFallback( def,
            VARIABLE_NAME_ATTR, null);

        IAttribute scopeTypeAttr = designer.getAttribute( def,
            VARIABLE_VALUE_TYPE_ATTR, null);
        
        IAttribute valueAttr = designer.getAttribute( def,
            VARIABLE_VALUE_ATTR, null);
        
        IAttribute scopeAttr = designer.getAttribute( def,
            VARIABLE_SCOPE_ATTR, null);
        
        // Missing attributes become empty strings. Scope -1 marks "not set" and maps to the
        // default scope.
        String name = "";
        String scopeType = "";
        String value = "";
        Integer scope = -1;
        
        if ( nameAttr != null )
        {
            name = nameAttr.toString();
        }
        
        if ( scopeTypeAttr != null )
        {
            scopeType = scopeTypeAttr.toString();
        }
        
        if ( valueAttr != null )
        {
            value = valueAttr.toString();
        }
        
        // A scope value that is not an Integer is treated as missing.
        if ( scopeAttr != null && scopeAttr.getValue() instanceof Integer)
        {
            scope = (Integer)scopeAttr.getValue();
        }
        
        ADFElementType elementType = ADFElementType.getFromAttributeString( scopeType );
        AVariableScope variableScope = valueOfScopeSilently(scope);
        
        AVariable variable =
            new AVariable( name, AObjectAccessor.getNodeId( def ), variableScope, value, elementType );
        
        
        return variable;
    }


    /**
     * Never throws. -1, or any number valueOf rejects, gives DEFAULT_VARIABLE_SCOPE. Unboxing
     * scope is safe because the only caller never passes null.
     */
    private static AVariableScope valueOfScopeSilently( Integer scope )
    {
        
        AVariableScope returnValue = AVariableScope
            .INSTANCE;
        
        if(scope == -1)
            return DEFAULT_VARIABLE_SCOPE;
        
        try
        {
            returnValue = AVariableScope.valueOf( scope );
        }
        catch ( Exception e )
        {
            returnValue = DEFAULT_VARIABLE_SCOPE;
        }
        return returnValue;
    }
    
    /**
     * Öffnet den Dialog, um eine Variable zu bearbeiten
     * @param container
     * @param resourceBundle
     * @param variable
     * @return true, wenn die Variable bearbeitet wurde
     */
    public static boolean openEditVariableDialog( IClientContainer container, IResourceBundle resourceBundle, AVariable variable )
    {
        final String DIALOG_TITLE = resourceBundle.getString( "AGE.VARIABLESVIEW.Edit.DBI" );

        // The page is given the original variable in EDIT mode, and its result is read back below
        // after OK.
        ACreateVariablePage page = new ACreateVariablePage( resourceBundle.getLocale(), variable, ACreateVariablePage.ActionType.EDIT_VARIABLE );
        ADefaultActionDialogHandler actionDialogHandler = new ADefaultActionDialogHandler( DIALOG_TITLE, "", page )
        {
            /**
             * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#getPreferredPageSize()
             */
            @Override
            public ADialogPageSize getPreferredPageSize()
            {
                // The dialog always opens at the smallest page size.
                return ADialogPageSize.SMALLEST;
            }
            
        };
        
        AActionDialog createVariableDialog = new AActionDialog( container.getParentFrame(), actionDialogHandler );
        if (createVariableDialog.startDialog())
        {
            AVariable editedVariable = page.getVariable();
            // The original node id is copied onto the edited variable so the update addresses the
            // same definition.
            editedVariable.setNodeId( variable.getNodeId() );

            // A separate designer is used for the update. The finally block destroys it even on
            // the return true path.
            IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner( container );

            /** Update der Variable */
            try
            {
                AVVCatalogueController.updateVariable( macroDesigner , editedVariable);
                return true;
            }
            catch ( AMacroException e )
            {
                // A failed update prints the trace and returns false, just like Cancel.
                e.printStackTrace();
            }
            finally
            {
                AMacroDesignerHelper.destroy( macroDesigner );
            }
        }
        
        return false;
    }

}
