/*
 * Static helpers for the business rules designer GUI: table and layout setup, wizard text fields,
 * actions that create rulesheets and rule tests, ruleflow shape and edge appearance, and
 * access-right checks. Shape appearance is kept as string annotations on a FlowShape.
 * getActivityShapeBgrColor reads those annotations when a brush type is present. Otherwise it
 * falls back to registry defaults, chosen by whether the shape is a rulesheet, a subflow or
 * neither. setDefaultShapeViews and setDefaultEdgeViews write the current registry defaults back
 * as annotations, so later reads take the annotation path.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerTextFieldDocumentListener;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class BRDesignerGUIUtils
{
	private BRDesignerGUIUtils()
	{
		// private constructor
	}

	/**
	 * Only the columns that exist at call time get the renderer. Turning off auto-creation stops
	 * the JTable from rebuilding its columns, which would drop these renderers, when the model's
	 * structure changes.
	 */
	public static void setRendererForAllColumns( JTable table,
		TableCellRenderer renderer )
	{
		TableColumnModel cm = table.getColumnModel();
		for( int i = 0; i < cm.getColumnCount(); i++ )
		{
			cm.getColumn( i ).setCellRenderer( renderer );
		}
		table.setAutoCreateColumnsFromModel( false );
	}

	public static ARow createRightAlignButtonRow( AButton btn )
	{
		ARow row = new ARow();
		row.add( btn, AResizing.NONE, AAnchor.EAST );
		return row;
	}

	/**
	 * The label keeps its natural size and the text field takes the extra horizontal space; the
	 * row is wrapped in its own panel.
	 */
	public static ALayoutablePanel createNameRow( String lblText, ATextField textField )
	{
		ARow row = new ARow();
		ALayoutablePanel panel = new ALayoutablePanel();
		row.add( new ALabel( lblText ), AResizing.NONE );
		row.add( textField, AResizing.HORIZONTAL );
		panel.add( row );
		return panel;
	}

	/**
	 * The document listener ties every edit in the field to the given wizard page and page panel.
	 */
	public static ALimitedCanonicalTextField createLimitedCanonicalTextField( final ABRDesignerWizardPage wizardPage,
		final ABRDesignerWizardPagePanel pagePanel, int maxLength )
	{
		ALimitedCanonicalTextField textField = new ALimitedCanonicalTextField( maxLength );
		textField.getDocument().addDocumentListener( new BRDesignerTextFieldDocumentListener( wizardPage, pagePanel ) );
		return textField;
	}

	public static BRDesignerActionResult createNewRulesheetAction( final INodeId parentId, final String name,
		final INodeId vocabularyId )
	{
		BRDesignerActionParameter selectedNodeParam = new BRDesignerActionParameter( EBRDesignerActionParameterName.SELECTED_NODE_ID,
			parentId );
		BRDesignerActionParameter nameParam = new BRDesignerActionParameter( EBRDesignerActionParameterName.NAME, name );
		BRDesignerActionParameter vocabularyParam = new BRDesignerActionParameter( EBRDesignerActionParameterName.VOCABULARY_NODE_ID,
			vocabularyId );
		// The three parameters are passed as one array, and the second argument of invokeAction is
		// left null.
		return BRDesignerActionManager.invokeAction( EBRDesignerActionType.CREATE_AND_VISUALIZE_RULESHEET_ACTION, null,
			new BRDesignerActionParameter[] { selectedNodeParam, nameParam, vocabularyParam } );
	}

	public static BRDesignerActionResult createNewRuleTestAction( final INodeId parentId, final String name,
		final INodeId parentRuleActivityNodeId )
	{
		BRDesignerActionParameter selectedNodeParam = new BRDesignerActionParameter( EBRDesignerActionParameterName.SELECTED_NODE_ID,
			parentId );
		BRDesignerActionParameter nameParam = new BRDesignerActionParameter( EBRDesignerActionParameterName.NAME, name );
		// Despite its name, this parameter carries the rule activity node id, not a vocabulary id.
		BRDesignerActionParameter vocabularyParam = new BRDesignerActionParameter(
			EBRDesignerActionParameterName.RULE_ACTIVITY_NODE_ID, parentRuleActivityNodeId );
		return BRDesignerActionManager.invokeAction( EBRDesignerActionType.CREATE_AND_VISUALIZE_RULETEST_ACTION, null,
			new BRDesignerActionParameter[] { selectedNodeParam, nameParam, vocabularyParam } );
	}

	public static AGraphicsBrush getActivityShapeBgrColor( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		String brushtype = diagramModelAPI.getAnnotation( flowShape,
			"activity-shape-bgr-brushtype" );
		// A blank or missing brush type means the shape has no stored look, so the registry
		// defaults are used instead.
		if( hasValue( brushtype ) )
		{
			// Integer.valueOf throws NumberFormatException for a missing or non-numeric color_1
			// annotation, and nothing here catches it.
			int color1 = Integer.valueOf( diagramModelAPI.getAnnotation(
				flowShape, "activity-shape-bgr-color_1" ) );
			int color2;
			try
			{
				color2 = Integer.valueOf( diagramModelAPI.getAnnotation(
					flowShape, "activity-shape-bgr-color_2" ) );
			} catch( NumberFormatException m )
			{
				// A missing or non-numeric color_2 annotation (for example "abc") falls back to
				// the default node background color.
				color2 = DefaultValues.NODE_BG_COLOR.getRGB();
			}
			return getPresentationBrush( color1, color2, brushtype );
		} else
		{
			return getDefaultBrush( diagramModelAPI, flowShape );
		}
	}

	public static AGraphicsBrush getDefaultBrush( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		// A shape that is neither a rulesheet nor a subflow keeps TRANSPARENT, so it gets a
		// transparent brush even though both colors are still computed.
		String brushType = ABrushType.TRANSPARENT.toString();
		int color1 = getDefaultColor1( diagramModelAPI, flowShape );
		int color2 = getDefaultColor2( diagramModelAPI, flowShape );

		if( isRulesheet( diagramModelAPI, flowShape ) )
		{
			brushType = ARegistry.getInstance().getStringProperty( AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_BGRBRUSHTYPE,
				brushType );
		} else if( isSubflow( diagramModelAPI, flowShape ) )
		{
			brushType = ARegistry.getInstance().getStringProperty( AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_BGRBRUSHTYPE,
				brushType );
		}
		return getPresentationBrush( color1, color2, brushType );
	}

	/**
	 * Registry fill color 1 for rulesheets or subflows, checked in that order. Any other shape, or
	 * a registry value that is not set, yields the node background color.
	 */
	public static int getDefaultColor1( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		int color = DefaultValues.NODE_BG_COLOR.getRGB();

		if( isRulesheet( diagramModelAPI, flowShape ) )
		{
			color = ARegistry.getInstance().getIntProperty(
				AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR1,
				color );
		} else if( isSubflow( diagramModelAPI, flowShape ) )
		{
			color = ARegistry.getInstance().getIntProperty(
				AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR1,
				color );
		}
		return color;
	}

	/**
	 * Mirrors getDefaultColor1 for the second gradient color.
	 */
	public static int getDefaultColor2( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		int color = DefaultValues.NODE_BG_COLOR.getRGB();

		if( isRulesheet( diagramModelAPI, flowShape ) )
		{
			color = ARegistry.getInstance().getIntProperty(
				AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR2,
				color );
		} else if( isSubflow( diagramModelAPI, flowShape ) )
		{
			color = ARegistry.getInstance().getIntProperty(
				AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR2,
				color );
		}
		return color;
	}

	/**
	 * The brush type is stored as the brush's type string, which is the same form
	 * getPresentationBrush compares against. The colors are stored as decimal int strings that
	 * Integer.valueOf can read back.
	 */
	public static void setDefaultShapeViews( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		diagramModelAPI.setAnnotation( flowShape,
			"activity-shape-bgr-brushtype",
			String.valueOf( getDefaultBrush(
				diagramModelAPI,
				flowShape ).getBrushType().toString() ) );

		diagramModelAPI.setAnnotation( flowShape,
			"activity-shape-bgr-color_1",
			String.valueOf( getDefaultColor1( diagramModelAPI, flowShape ) ) );

		diagramModelAPI.setAnnotation( flowShape,
			"activity-shape-bgr-color_2",
			String.valueOf( getDefaultColor2( diagramModelAPI, flowShape ) ) );

		diagramModelAPI.setAnnotation( flowShape,
			"activity-shape-line_color",
			String.valueOf( getDefaultLineColor( diagramModelAPI, flowShape ).getRGB() ) );

		diagramModelAPI.setAnnotation( flowShape,
			"activity-shape-line_weight",
			String.valueOf( getDefaultLineWeight( diagramModelAPI, flowShape ) ) );

	}

	/**
	 * Edges get the registry color as an int string and the width as a number.
	 */
	public static void setDefaultEdgeViews( IRuleflowDiagramModelAPI diagramModelAPI, FlowEdge flowEdge )
	{
		diagramModelAPI.setAnnotation( flowEdge,
			"ruleflow-designer-edge-color",
			String.valueOf( getDefaultEdgeColor() ) );

		diagramModelAPI.setAnnotation( flowEdge,
			"ruleflow-designer-edge-weight",
			String.valueOf( getDefaultEdgeWidth() ) );

	}

	/**
	 * Matches the string against the toString of six brush types. SOLID uses only color1, the four
	 * gradients use both colors, and any other string gives a transparent brush. new Color(int)
	 * ignores the alpha bits, so every color here is opaque.
	 */
	private static AGraphicsBrush getPresentationBrush( final int color1, final int color2, final String brushtype )
	{
		if( ABrushType.SOLID.toString().equals( brushtype ) )
		{
			return AGraphicsBrush.createBrush( new Color( color1 ) );
		} else if( ABrushType.TRANSPARENT.toString().equals( brushtype ) )
		{
			return AGraphicsBrush.createTransparentBrush();
		} else if( ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT.toString().equals( brushtype ) )
		{
			return AGraphicsBrush.createBrush(
				ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT,
				new Color( color1 ),
				new Color( color2 ) );
		} else if( ABrushType.GRADIENT_DIAGONAL_TOP_LEFT.toString().equals( brushtype ) )
		{
			return AGraphicsBrush.createBrush(
				ABrushType.GRADIENT_DIAGONAL_TOP_LEFT,
				new Color( color1 ),
				new Color( color2 ) );
		} else if( ABrushType.GRADIENT_LEFT.toString().equals( brushtype ) )
		{
			return AGraphicsBrush.createBrush(
				ABrushType.GRADIENT_LEFT,
				new Color( color1 ),
				new Color( color2 ) );
		} else if( ABrushType.GRADIENT_TOP.toString().equals( brushtype ) )
		{
			return AGraphicsBrush.createBrush(
				ABrushType.GRADIENT_TOP,
				new Color( color1 ),
				new Color( color2 ) );
		} else
		{
			return AGraphicsBrush.createTransparentBrush();
		}
	}

	/**
	 * Whitespace counts as empty: null, "" and "  " all return false.
	 */
	public static boolean hasValue( String value )
	{
		return null != value && !"".equals( value.trim() );
	}

	public static boolean isRulesheet( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		return diagramModelAPI.isRulesheet( flowShape );
	}

	public static boolean isSubflow( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		return diagramModelAPI.isSubflow( flowShape );
	}


	/**
	 * Same rulesheet-then-subflow choice as the fill colors, but it defaults to the node frame
	 * color and returns a Color instead of an int.
	 */
	public static Color getDefaultLineColor( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		int color = DefaultValues.NODE_FRAME_COLOR.getRGB();

		if( isRulesheet( diagramModelAPI, flowShape ) )
		{
			color = ARegistry.getInstance().getIntProperty(
				AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_LINECOLOR,
				color );
		} else if( isSubflow( diagramModelAPI, flowShape ) )
		{
			color = ARegistry.getInstance().getIntProperty(
				AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_LINECOLOR,
				color );
		}
		return new Color( color );
	}

	public static int getDefaultLineWeight( IRuleflowDiagramModelAPI diagramModelAPI, FlowShape flowShape )
	{
		// Width 1 applies when the shape is neither kind or the registry holds no value.
		int lineWeight = 1;

		if( diagramModelAPI.isRulesheet( flowShape ) )
		{
			lineWeight = ARegistry.getInstance().getIntProperty(
				AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_RULESHAPE_LINEWEIGHT,
				lineWeight );
		} else if( diagramModelAPI.isSubflow( flowShape ) )
		{
			lineWeight = ARegistry.getInstance().getIntProperty(
				AUserSectionType.BRDESIGNER,
				AUserPropertyType.BRDESIGNER_RULEFLOW_SUBFLOW_LINEWEIGHT,
				lineWeight );
		}
		return lineWeight;
	}

	public static ALayoutablePanel getUseAsDefaultPanel( ICheckBox checkBox )
	{
		ALayoutablePanel panel = new ALayoutablePanel();
		// The check box's Swing component fills the row horizontally.
		panel.add( new ARow( checkBox.getJComponent(), AResizing.HORIZONTAL ) );
		return panel;
	}

	public static ICheckBox createUseAsDefaultCheckBox(
		final IResourceBundle resourceBundle )
	{
		// The label text and the mnemonic come from the bundle's "AS_DEFAULT" keys.
		ICheckBox useAsDefaultCheckBox = new ACheckBox(
			resourceBundle.getString( "ID_APROPERTY_DIALOG_AS_DEFAULT.DBI" ) );
		AGuiHelper.setMnemonic( useAsDefaultCheckBox.getAbstractButton(),
			resourceBundle.getMnemonic( "ID_APROPERTY_DIALOG_AS_DEFAULT.MNE" ) );
		return useAsDefaultCheckBox;
	}

	/**
	 * The registry value for the ruleflow background, defaulting to the node background RGB.
	 */
	public static int getDefaultRuleflowRGBBgrColor()
	{
		return ARegistry.getInstance().getIntProperty(
			AUserSectionType.BRDESIGNER,
			AUserPropertyType.BRDESIGNER_RULEFLOW_BGRCLOR,
			DefaultValues.NODE_BG_COLOR.getRGB() );
	}

	public static int getDefaultRuleflowZoom()
	{
		return ARegistry.getInstance().getIntProperty(
			AUserSectionType.BRDESIGNER,
			AUserPropertyType.BRDESIGNER_RULEFLOW_ZOOM,
			DefaultValues.ZOOMFACTOR );
	}

	public static int getDefaultGridSize()
	{
		return ARegistry.getInstance().getIntProperty(
			AUserSectionType.BRDESIGNER,
			AUserPropertyType.BRDESIGNER_RULEFLOW_GRIDSIZE,
			DefaultValues.GRIDSIZE );
	}

	public static boolean isDefaultGridActive()
	{
		// The grid counts as active when the registry holds no value.
		return ARegistry.getInstance().getBooleanProperty(
			AUserSectionType.BRDESIGNER,
			AUserPropertyType.BRDESIGNER_RULEFLOW_GRIDACTIVE,
			true );
	}

	public static int getDefaultEdgeColor()
	{
		return ARegistry.getInstance().getIntProperty( AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_COLOR,
			DefaultValues.EDGE_LINE_COLOR.getRGB() );
	}

	public static int getDefaultEdgeWidth()
	{
		return ARegistry.getInstance().getIntProperty( AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_WIDTH,
			DefaultValues.EDGE_WIDTH );
	}

	public static boolean isDefaultEdgeOrthogonal()
	{
		return ARegistry.getInstance().getBooleanProperty(
			AUserSectionType.BRDESIGNER,
			AUserPropertyType.BRDESIGNER_RULEFLOW_EDGE_ORTHOGONAL,
			true );
	}

	/**
	 * A non-blank annotation wins. Boolean.valueOf is true only for "true" in any case, so a value
	 * like "yes" gives false. Without an annotation, the registry default applies, and it is true
	 * when unset.
	 */
	public static boolean isFlowEdgeOrthogonal( FlowEdge flowEdge, IRuleflowDiagramModelAPI diagramModelAPI )
	{
		String rightangled = diagramModelAPI.getAnnotation( flowEdge,
			"ruleflow-designer-edge-rightangled" );
		if( hasValue( rightangled ) )
		{
			return Boolean.valueOf( rightangled );
		} else
		{
			return isDefaultEdgeOrthogonal();
		}
	}

	/**
	 * Compares the centers of the source and target bounds and returns true when the vertical
	 * distance is smaller than the horizontal one. For example, centers at (0,0) and (100,20) give
	 * 20 < 100, so the result is true.
	 */
	public static boolean isVertical( EdgePresentation presentation )
	{
		Rectangle srcRect = PresentationHelper.getBoundingRect( presentation.getSource() );
		Rectangle trgRect = PresentationHelper.getBoundingRect( presentation.getTarget() );

		double xDiff = srcRect.getCenterX() - trgRect.getCenterX();
		double yDiff = srcRect.getCenterY() - trgRect.getCenterY();

		return Math.abs( yDiff ) < Math.abs( xDiff );
	}

	public static boolean hasSomeWriteRights( INodeId nodeId )
	{
		// The result is false as soon as any entry is not one of the four write-including rights.
		// An empty array yields true, while the NONE fallback from getAccessRights yields false.
		// The non-short-circuit & is harmless here because every operand is a plain equals check.
		for( AAccessRightsEnum accessRights : getAccessRights( nodeId ) )
		{
			if( ( !AAccessRightsEnum.READ_SUBMIT_WRITE.equals( accessRights ) )
				& ( !AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE.equals( accessRights ) )
				& ( !AAccessRightsEnum.READ_WRITE.equals( accessRights ) )
				& ( !AAccessRightsEnum.READ_WRITE_DELETE.equals( accessRights ) ) )
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Looks up the current login user by name in the node's database context and asks the webadmin
	 * proxy for that user's rights on this single node. A null node, a missing proxy or any
	 * Throwable (which is logged) all end in a one-element array holding NONE.
	 */
	public static AAccessRightsEnum[] getAccessRights( INodeId nodeId )
	{
		if( null != nodeId )
		{
			IAdminProxyArchitect webadminProxy = (IAdminProxyArchitect) nodeId.getServerContext().getProxy(
				AServerProxyType.ARCHITECT_WEBADMIN );
			if( null != webadminProxy )
			{
				try
				{
					String userName = nodeId.getDatabaseContext().getLoginInfo().getUserName();
					IUser user = webadminProxy.getUserAccessHandler().getUserByName( nodeId.getDatabaseContext(), userName );
					return webadminProxy.getAccessRightAccessHandler().getAccessRightsOnObjects( user, new INodeId[]
					{ nodeId } );
				} catch( Throwable e )
				{
					AClientDebug.printStackTrace( e );
				}
			}
		}
		return new AAccessRightsEnum[]
		{ AAccessRightsEnum.NONE };
	}
}
