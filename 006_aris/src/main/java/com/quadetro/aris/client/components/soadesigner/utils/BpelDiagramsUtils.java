package com.quadetro.aris.client.components.soadesigner.utils;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.common.ADebug;

public class BpelDiagramsUtils
{
	/**
	 * Return the allocation diagram of the given process occ, that is of the given model
	 * 
	 * @param designer
	 * @param model
	 *          a model or a BPEL Process model
	 * @param processOcc
	 *          the process occurrence whose assigned allocation diagram is looked up
	 * @return allocation diagram defined by the process occ of given model.
	 */
	public static IModel getAllocationDiagram(IDesigner designer, IModel model, IObjOcc processOcc)
	{
		// A null occurrence returns null before the model type is looked at.
		if (processOcc == null)
			return null;
		// model is allocation diagram
		if (model.getType() == 189)
			return model;

		// model is not a bpel diagram
		if (model.getType() != 188)
			return null;

		IModel[] models = null;
		try
		{

			// Remembers whether the model was already open, so only a model opened here is closed
			// again. The caller's open state is left as it was.
			boolean isOpen = designer.isOpen(model);

			if (!isOpen)
				designer.openModel(model, true, false, true);
			try
			{
				models = designer.getAssignedModels((IObjDef) designer.getDefinition(processOcc));
			}
			finally
			{
				if (!isOpen)
					designer.closeModel(model);
			}
		}
		catch (AMacroException e)
		{
			// Errors are only logged. models stays null and the method returns null.
			ADebug.println(e.getMessage());
		}

		if (models == null)
			return null;

		IModel processModel = null;

		// The first assigned model of the allocation type wins, in the order getAssignedModels
		// returns.
		for (int i = 0; i < models.length; ++i)
		{
			if (models[i].getType() == 189)
			{
				processModel = models[i];
				break;
			}

		}

		// if no allocation models found return null
		if (processModel == null)
			return null;

		return processModel;
	}

	/**
	 * Return the bpel diagram of the given allocation model, that is the diagram containing the process occ assigned to <code>model</code>.
	 * 
	 * @param designer
	 * @param model
	 *          a model or a BPEL Process model
	 * @return bpel diagram containing the occurrence assigned with the given diagram: <code>model</code>.
	 */
	public static IModel getBpelProcessDiagram(IDesigner designer, IModel model)
	{
		// model is bpel diagram
		if (model.getType() == 188)
			return model;

		// if model is allocation diagram we return the BPEL process model which it can be in the
		// 'superior' models.
		if (model.getType() != 189)
			return null;

		IModel[] models = null;
		try
		{

			// Same open/close bookkeeping as in getAllocationDiagram, so the caller's open state
			// is kept.
			boolean isOpen = designer.isOpen(model);

			if (!isOpen)
				designer.openModel(model, true, false, true);
			try
			{
				models = designer.getSuperiorModels(model);
			}
			finally
			{
				if (!isOpen)
					designer.closeModel(model);
			}
		}
		catch (AMacroException e)
		{
			// Logged only. A failure leads to a null result.
			ADebug.println(e.getMessage());
		}

		if (models == null)
			return null;

		IModel diagram = null;

		// The first superior model of the BPEL type wins.
		for (int i = 0; i < models.length; ++i)
		{
			if (models[i].getType() == 188)
			{
				diagram = models[i];
				break;
			}

		}

		// if no bpel diagram found return null
		if (diagram == null)
			return null;

		return diagram;

	}
}
