/*
 * Tracks, per model, whether a semantic-check notice applies and shows it on the model's tab.
 * initApp registers an event handler that drives the shared AASSemanticCheckStatus, registers a
 * GUI-access handler, and registers a warning balloon tip with a help action. When the status
 * object flips a model's flag, it calls informationStatusChange to set or clear the tab icon and
 * show the balloon. getStatusForToolTip reads the same flag. The status object is built in the
 * constructor so that it exists before initApp hands it to the event handler.
 */
package com.quadetro.aris.client.components.alignSpaceSemanticCheck;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.alignSpaceSemanticCheck.handlers.AASSemanticCheckEventHandler;
import com.quadetro.aris.client.components.alignSpaceSemanticCheck.handlers.AASSemanticCheckGuiAccessHandler;
import com.quadetro.aris.client.components.alignSpaceSemanticCheck.logic.AASSemanticCheckStatus;
import com.quadetro.aris.client.components.alignSpaceSemanticCheck.properties.AResourceFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.framework.balloonTip.ABalloonTipKind;
import com.quadetro.framework.balloonTip.ABalloonTipMode;
import com.quadetro.framework.balloonTip.ABalloonTipType;
import com.quadetro.framework.balloonTip.AHorizontalAlignment;
import com.quadetro.framework.balloonTip.IBalloonTipType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

public class AASSemanticCheckComponent  extends AClientComponent implements IComponentHandler
{
	private AASSemanticCheckStatus m_semanticCheckStatus;
	private IBalloonTipType m_arisAlignTipType;
	/**
	 * Identifier given to the balloon tip type; the balloon and tooltip resource keys use the same
	 * prefix.
	 */
	private final String ARIS_ALIGN_SEMANTIC_CHECK_BALLOON_IDENTIFIER = "AS";
	

	public AASSemanticCheckComponent(IClientContainer clientContainer)
	{
		super(clientContainer);
		m_semanticCheckStatus = new AASSemanticCheckStatus(this);
	}
	
	@Override
	public int getComponentId()
	{
		return  403;
	}
	
	@Override
	public void initApp() throws AUserCancelException
	{
		registerHandler(new AASSemanticCheckGuiAccessHandler(this));
		registerHandler(new AASSemanticCheckEventHandler(m_semanticCheckStatus));
		
		// m_arisAlignTipType stays null until this runs, and informationStatusChange passes it to
		// the balloon helper.
		registerBallonTip();
	}

	@Override
	public void startApp()
	{
	}
	
	@Override
	public void stopApp()
	{
	}
	
	@Override
	public void destroyApp()
	{
	}
		
	/**
	 * The bundle is looked up on every call for the current interface locale.
	 */
	public IResourceBundle getBundle() 
	{
		return AResourceFactory.getBundle(getInterfaceLocale());
	}

	public Locale getInterfaceLocale() 
	{
		return m_container.getLocaleController().getInterfaceLocale();
	}
	
	private void registerBallonTip()
	{
		// Warning balloon in ALWAYS mode. Its title and description are read once, here, in the
		// locale current at registration.
		m_arisAlignTipType = new ABalloonTipType(ARIS_ALIGN_SEMANTIC_CHECK_BALLOON_IDENTIFIER, getBundle().getString( "AS.BalloonTip.DBI" ), getBundle().getString("AS.BalloonTipDesc.DBI"), ABalloonTipKind.WARNING, ABalloonTipMode.ALWAYS);
		m_arisAlignTipType.setHorizontalAlignment(AHorizontalAlignment.RIGHT);
		
		// Clicking the balloon opens help whose id comes from the bundle, anchored at the
		// balloon's own component.
		m_arisAlignTipType.setBallonActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				AHelp.getInstance().callHelp(new IHelp(){
					@Override
					public String getHelpId(int helpType)
					{
						return getBundle().getString("HID_DIFF_EXPRESS_ALIGN.HLP");
					}
					@Override
					public Component getComponent()
					{
						return m_arisAlignTipType.getComponent();
					}
					
				}, 19);
			}
		});
		
		m_container.getBalloonTipController().register(m_arisAlignTipType);
	}

	/**
	 * Called by the status object only when a model's flag changes. True sets the semantic-check
	 * icon and shows the balloon on that model's tab; false clears the icon by passing null.
	 */
	public void informationStatusChange(IModel model, IDesigner designer)
	{
		if(getInformationStatus(model))
		{
			AMacroDesignerHelper.setIconForTab(model, AIconType.EXPRESS_ARISALIGN_BPMN_SEMANTICCHECK.getIcon(), designer);
			AMacroDesignerHelper.showBallonTipOnModelTab(designer, model, m_arisAlignTipType);
		}
		else
		{
			AMacroDesignerHelper.setIconForTab(model, null, designer);
		}
	}
	
	public boolean getInformationStatus(IModel model)
	{
		return m_semanticCheckStatus.getSemanticCheckStatus(model);
	}

	/**
	 * Returns one label/content row when the flag is set, otherwise null rather than an empty
	 * array.
	 */
	public String[][] getStatusForToolTip(IModel model)
	{
		if(getInformationStatus(model))
			return new String[][]{{getBundle().getString("AS.ToolTipLabel.TTP"), getBundle().getString("AS.ToolTipContent.TTP")}};
		else
			return (String[][])null;
	}
}
