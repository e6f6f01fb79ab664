/*
 * Adds the simulation pages to the common global-options dialog. For GLOBAL_OPTIONS it hangs a
 * simulation info node under the given root, with model dependency, duration and statistic pages
 * beneath it. It also adds an animation info node carrying general, object and attribute animation
 * pages. Titles are looked up in the component's bundle, and every page except the two info pages
 * receives the component itself. The general animation page is given the enable listeners of the
 * other two animation pages.
 */
package com.quadetro.aris.client.components.simulation.control.logic.handlers;

import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.dialogs.ASimAttributesAnimationOptionPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimDurationOptionsPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimGeneralAnimationOptionsPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimInfoDialogPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimModelDependenciesOptionsPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimObjectsAnimationOptionPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimStatisticOptionsPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class ASimControlCommonDialogHandler implements ICommonDialogsHandler
{
	/**
	 * Provides the bundle used for every title and is passed on to the option pages created below.
	 */
	private ASimControlComponent m_component;

	public ASimControlCommonDialogHandler(ASimControlComponent component)
	{
		m_component = component;
	}

	/**
	 * {@inheritDoc ICommonDialogsHandler#addToCommonDialog}
	 */
	public void addToCommonDialog(ICommonDialogType dialogType, IExternalTreeNode rootNode, IClientEvent event, boolean modifyable, Object dialogTitle)
	{
		// Any other dialog type adds nothing to the tree.
		if (dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
		{
			final String titleKey = "SIMULATION_ROOT_DIALOG.DBT";
			// The info page receives the bundle and raw keys rather than looked-up strings, while
			// the option pages get an already resolved title.
			IExternalTreeNode rootSimulation_iptn = rootNode.addChildNode(m_component.getBundle().getString(titleKey),
					new ASimInfoDialogPage(m_component.getBundle(), "OPTION_DIALOG.SIMULATION_INFO.Title.TAB",
							"OPTION_DIALOG.SIMULATION_INFO.Text.DBI", "OPTION_DIALOG_SIMULATION_INFO_PAGE"));

			rootSimulation_iptn.addChildNode(m_component.getBundle().getString("OPTION_DIALOG.MODEL_DEPENDENCIES.Title.TAB"),
					new ASimModelDependenciesOptionsPage(m_component));

			rootSimulation_iptn.addChildNode(m_component.getBundle().getString("OPTION_DIALOG.SIMULATION_DURATION.Title.TAB"),
					new ASimDurationOptionsPage(
							m_component.getBundle().getString("OPTION_DIALOG.SIMULATION_DURATION.PageTitle.DBI"), m_component));

			rootSimulation_iptn
					.addChildNode(
							m_component.getBundle().getString("OPTION_DIALOG.SIMULATION_STATISTIC.Title.TAB"),
							new ASimStatisticOptionsPage(m_component.getBundle()
									.getString("OPTION_DIALOG.SIMULATION_STATISTIC.PageTitle.DBI"), m_component));

			// add the animation infopage
			IExternalTreeNode rootAnimationInfoPage_iptn = rootSimulation_iptn.addChildNode(m_component.getBundle().getString(
					"OPTION_DIALOG.SIMULATION_ANIMATION_INFO.Title.TAB"), new ASimInfoDialogPage(m_component.getBundle(),
					"OPTION_DIALOG.SIMULATION_ANIMATION_INFO.PageTitle.DBI",
					"OPTION_DIALOG.SIMULATION_ANIMATION_INFO.Text.DBI", "OPTION_DIALOG_SIMULATION_ANIMATION_INFO_PAGE"));

			// create general animation dialog page and connect the animation switch listeners
			ASimGeneralAnimationOptionsPage asimGeneralAnimOptPage = new ASimGeneralAnimationOptionsPage(m_component
					.getBundle().getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.PageTitle.DBI"), m_component);

			// The object and attribute pages must exist before the wiring below, because their
			// listeners are fetched from these instances.
			ASimObjectsAnimationOptionPage asimObjectAnimOptPage = new ASimObjectsAnimationOptionPage(m_component.getBundle()
					.getString("OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.PageTitle.DBI"), m_component);

			ASimAttributesAnimationOptionPage asimAttributeAnimOptPage = new ASimAttributesAnimationOptionPage(m_component
					.getBundle().getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.PageTitle.DBI"), m_component);

			// Both listeners are registered before any of the three pages is attached, so the
			// general page already holds them when it joins the tree.
			asimGeneralAnimOptPage.addAnimationEnableListeners(asimObjectAnimOptPage.getAnimationEnableListener());
			asimGeneralAnimOptPage.addAnimationEnableListeners(asimAttributeAnimOptPage.getAnimationEnableListener());

			// The animation pages hang under the animation info node, not directly under the
			// simulation node.
			rootAnimationInfoPage_iptn.addChildNode(
					m_component.getBundle().getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.Title.TAB"),
					asimGeneralAnimOptPage);

			rootAnimationInfoPage_iptn.addChildNode(
					m_component.getBundle().getString("OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.Title.TAB"),
					asimObjectAnimOptPage);

			rootAnimationInfoPage_iptn.addChildNode(
					m_component.getBundle().getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.Title.TAB"),
					asimAttributeAnimOptPage);
		}
	}

	/**
	 * {@inheritDoc ICommonDialogsHandler#isCommonPageAvailable}
	 */
	public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent event)
	{
		// Both branches return false, so the answer is false for every dialog type, GLOBAL_OPTIONS
		// included.
		if (dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
		{
			return false;
		}
		return false;
	}

	/**
	 * {@inheritDoc ICommonDialogsHandler#commonDialogClosed}
	 */
	public void commonDialogClosed(ICommonDialogType dialogType, boolean realClose)
	{
	}
}
