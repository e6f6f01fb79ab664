/*
 * Command controller for the UML designer that runs on a fresh command stack for the designer
 * document. It turns off the component's automatic bounds adaptation while a command executes,
 * undoes or redoes. Each override disables adaptation, delegates to the default controller and
 * re-enables it in a finally block, so adaptation is switched back on even when a command throws.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultCommandController;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.helper.CommandStack;

public class UmlDesignerCommandController extends DefaultCommandController
{
	private final UmlDesignerComponent m_designerComponent;

	public UmlDesignerCommandController(
	        final UmlDesignerComponent designerComponent)
	{
		// designerComponent is dereferenced here for the super call, before the null assert below
		// runs, so a null argument fails on this line.
		super(designerComponent.getDesignerComponent().getDesignerDocument(),
		        new CommandStack());

		ADebug.Assert(designerComponent != null,
		        "Parameter darf nicht null sein!");

		m_designerComponent = designerComponent;
	}

	@Override
	public boolean executeCommand(final ICommand cmd)
	{
		try
		{
			m_designerComponent.disableAutoAdaptBounds();
			return super.executeCommand(cmd);
		}
		finally
		{
			m_designerComponent.enableAutoAdaptBounds();
		}
	}

	@Override
	public void undo()
	{
		try
		{
			m_designerComponent.disableAutoAdaptBounds();
			super.undo();
		}
		finally
		{
			m_designerComponent.enableAutoAdaptBounds();
		}
	}

	@Override
	public void redo()
	{
		try
		{
			m_designerComponent.disableAutoAdaptBounds();
			super.redo();
		}
		finally
		{
			m_designerComponent.enableAutoAdaptBounds();
		}
	}

	@Override
	public void undoWithoutRedo()
	{
		try
		{
			m_designerComponent.disableAutoAdaptBounds();
			super.undoWithoutRedo();
		}
		finally
		{
			m_designerComponent.enableAutoAdaptBounds();
		}
	}

	/**
	 * Nur für JUnit-Tests.
	 */
	final Test test()
	{
		return new Test(this);
	}

	/**
	 * Gives package-level tests access to the private designer component field through test().
	 */
	static final class Test
	{
		private final UmlDesignerCommandController m_controller;

		private Test(UmlDesignerCommandController controller)
		{
			ADebug.Assert(controller != null, "Parameter darf nicht null sein!");

			m_controller = controller;
		}

		UmlDesignerComponent getDesignerComponent()
		{
			return m_controller.m_designerComponent;
		}
	}
}
