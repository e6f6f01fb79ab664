/*
 * Swing panel holding the controls for the UML designer's global options, grouped into three
 * titled sections: creating elements, delete behaviour, and colours. Each control has a getter and
 * setter pair, which the settings page uses to load the stored values and to read them back on
 * apply. Each checkbox or colour row takes its caption and mnemonic from the same resource key. A
 * listener on the use-error-colour checkbox enables the error colour picker only while that box is
 * selected, and setUseErrorColor applies the same rule when the value is set from code.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

final class UmlDesignerSettingsPanel extends ALabelPanel
{
    private final IResourceBundle m_bundle;

    private final ACheckBox m_cbDeleteMode;
    private final ACheckBox m_cbAskDeleteMode;
    private final ACheckBox m_cbSetNameOfNewEdges;
    private final ACheckBox m_cbAutoDeleteAssociations;
    private final ACheckBox m_cbUseErrorColor;
    private final AColorPicker m_cpErrorColor;
    private final AColorPicker m_cpEdgeSelectionColor;

    public UmlDesignerSettingsPanel( IResourceBundle bundle )
    {
        super( bundle );
        m_bundle = bundle;

        // Each group is a nested label panel with a titled border. The groups are added to this
        // panel in order, separated by ASpace.LINESPACE.
        ALabelPanel thePanelCreateElements = new ALabelPanel( m_bundle );
        thePanelCreateElements.setBorder( BorderFactory.createTitledBorder( m_bundle.getString( "ID_UMLDESIGNER_GLOBAL_OPTIONS_GROUP_CREATEELEMENTS.DBI" ) ) ); //$NON-NLS-1$
        m_cbSetNameOfNewEdges = createCheckBox( "ID_UMLDESIGNER_GLOBAL_OPTIONS_SETNAMEOFNEWEDGES.DBI" ); //$NON-NLS-1$
        // The component name gives this checkbox an identifier, taken from the dialog element id
        // enum, that does not depend on its localized caption.
        m_cbSetNameOfNewEdges.setName(AUMLDesignerDialogElementID.CHECKBOX_USE_DEFAULT_NAME_FOR_CXNS.toString());
        thePanelCreateElements.add( m_cbSetNameOfNewEdges, ASpace.NONE, ASpace.NONE );
        add(  thePanelCreateElements, ASpace.LINESPACE, ASpace.NONE );

        ALabelPanel thePanelDeleteMode = new ALabelPanel( m_bundle );
        thePanelDeleteMode.setBorder( BorderFactory.createTitledBorder( m_bundle.getString( "ID_UMLDESIGNER_GLOBAL_OPTIONS_GROUP_DELETEMODE.DBI" ) ) ); //$NON-NLS-1$
        m_cbDeleteMode = createCheckBox( "ID_UMLDESIGNER_GLOBAL_OPTIONS_DELETEMODE.DBI" ); //$NON-NLS-1$
        m_cbAskDeleteMode = createCheckBox( "ID_UMLDESIGNER_GLOBAL_OPTIONS_ASKDELETEMODE.DBI" ); //$NON-NLS-1$
        // All three delete-related boxes share one group, including the auto-delete option, which
        // the page stores in the UML global settings rather than in the settings access.
        m_cbAutoDeleteAssociations = createCheckBox( "ID_UMLDESIGNER_GLOBAL_OPTIONS_AUTO_DELETE_ASSOCIATIONS.DBI" ); //$NON-NLS-1$
        thePanelDeleteMode.add( m_cbDeleteMode, ASpace.NONE, ASpace.NONE );
        thePanelDeleteMode.add( m_cbAskDeleteMode, ASpace.NONE, ASpace.NONE );
        thePanelDeleteMode.add( m_cbAutoDeleteAssociations, ASpace.NONE, ASpace.NONE );
        add( thePanelDeleteMode, ASpace.LINESPACE, ASpace.NONE );

        ALabelPanel thePanelColors = new ALabelPanel( m_bundle );
        thePanelColors.setBorder( BorderFactory.createTitledBorder( m_bundle.getString( "ID_UMLDESIGNER_GLOBAL_OPTIONS_GROUP_COLORS.DBI" ) ) ); //$NON-NLS-1$
        m_cbUseErrorColor = createCheckBox( "ID_UMLDESIGNER_GLOBAL_OPTIONS_USE_ERROR_COLOR.DBI" );
        thePanelColors.add( m_cbUseErrorColor, ASpace.NONE, ASpace.NONE );

        // createColorPicker adds a labelled row to the colours group itself, so only the returned
        // picker needs to be kept.
        m_cpErrorColor = createColorPicker( thePanelColors, "ID_UMLDESIGNER_GLOBAL_OPTIONS_ERROR_COLOR.DBI" );
        m_cpEdgeSelectionColor = createColorPicker( thePanelColors, "ID_UMLDESIGNER_GLOBAL_OPTIONS_EDGE_SELECTION_COLOR.DBI" );

        add( thePanelColors, ASpace.LINESPACE, ASpace.NONE );

        fillGap();

        // The listener is registered after both pickers exist, because useErrorColorChanged
        // touches the error colour picker.
        m_cbUseErrorColor.addActionListener(new ActionListener()
        {
        	public void actionPerformed( ActionEvent e )
        	{
        		useErrorColorChanged();
        	}
        });
    }

    /**
     * Only the error colour picker depends on this flag; the edge selection colour picker stays
     * enabled whatever the checkbox says.
     */
    private void useErrorColorChanged()
    {
    	boolean useErrorColor = useErrorColor();
    	m_cpErrorColor.setEnabled( useErrorColor );
    }

	/**
	 * Builds one row holding a label and a picker and adds it to the given group. The same key
	 * supplies the label text, its mnemonic and the picker's title, and setLabelFor makes the
	 * label's mnemonic target the picker component.
	 */
	private AColorPicker createColorPicker(ALabelPanel panelColors, String key)
	{
		ARow row = new ARow();
		ALabel errorColorLbl = new ALabel( m_bundle.getString( key ) );
		AGuiHelper.setDisplayedMnemonic( errorColorLbl, m_bundle.getMnemonic( key ) );
		row.add( errorColorLbl, AResizing.NONE );

		AColorPicker cp = AControlFactory.createColorPicker( m_bundle.getString( key ), panelColors );
		row.add( cp.getComponent(), AResizing.NONE );

		errorColorLbl.setLabelFor( cp.getComponent() );
		panelColors.add( row );
		return cp;
	}

    /**
     * The caption and mnemonic both come from the key, and the border is not painted so the box
     * sits flush inside its group.
     */
    private ACheckBox createCheckBox( final String key )
    {
        ACheckBox checkBox = new ACheckBox( m_bundle.getString( key ) );
        AGuiHelper.setMnemonic( checkBox, m_bundle.getMnemonic( key ) );
        checkBox.setBorderPainted( false );
        return checkBox;
    }

    /**
     * Selected means deleting from the repository; the page maps an unchecked box to deleting only
     * presentations.
     */
    public boolean isUmlDeleteModeDeleteFromRepository()
    {
        return m_cbDeleteMode.isSelected();
    }

    public void setUmlDeleteModeDeleteFromRepository( boolean selected )
    {
        m_cbDeleteMode.setSelected( selected );
    }
    
    public boolean isUmlToAskForDeleteModus()
    {
        return m_cbAskDeleteMode.isSelected();
    }

    public void setUmlIsToAskForDeleteModus( boolean selected )
    {
        m_cbAskDeleteMode.setSelected( selected );
    }

    public boolean isSetNameOfNewEdges()
    {
        return m_cbSetNameOfNewEdges.isSelected();
    }

    public void setSetNameOfNewEdges( boolean selected )
    {
        m_cbSetNameOfNewEdges.setSelected( selected );
    }

    public boolean autoDeleteAssociations() {
        return m_cbAutoDeleteAssociations.isSelected();
    }

    public void setAutoDeleteAssociations(boolean selected) {
        m_cbAutoDeleteAssociations.setSelected( selected );
    }

    public boolean useErrorColor() {
        return m_cbUseErrorColor.isSelected();
    }

    /**
     * The enabled state of the error colour picker is updated directly here rather than left to
     * the action listener. For example, setUseErrorColor(false) clears the box and disables the
     * picker.
     */
    public void setUseErrorColor(boolean set)
    {
        m_cbUseErrorColor.setSelected( set );
        useErrorColorChanged();
    }

    /**
     * Returns whatever colour the picker holds; the page compares it with the stored colour using
     * equals before writing it.
     */
    public Color getErrorColor()
    {
        return m_cpErrorColor.getSelectedColor();
    }

    public void setErrorColor(Color color)
    {
        m_cpErrorColor.setSelectedColor( color );
    }

    public Color getEdgeSelectionColor()
    {
        return m_cpEdgeSelectionColor.getSelectedColor();
    }

    public void setEdgeSelectionColor(Color color)
    {
        m_cpEdgeSelectionColor.setSelectedColor( color );
    }
}
