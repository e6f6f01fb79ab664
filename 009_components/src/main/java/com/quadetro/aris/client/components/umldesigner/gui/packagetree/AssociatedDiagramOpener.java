/*
 * Opens or creates the diagram tied to one model element through the designer container's diagram
 * editor. Subclasses supply the diagram metaclasses, find the existing associated diagram and link
 * a new diagram to the element. canOpenDiagrams requires an editor and at least one metaclass that
 * the SOA plugin supports. createNewDiagram creates a diagram named after the element in the
 * element's namespace, links it, has the container generate its content and opens it again. While
 * this runs, the diagram is kept out of the tree model's garbage collection.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.utilities.UmlDiagramUtilities;

public abstract class AssociatedDiagramOpener
{
	protected AssociatedDiagramOpener(UmlPackageTreeModel treeModel, IUmlModelElement modelElement)
	{
		m_treeModel = treeModel;
		m_modelElement = modelElement;
	}

	protected final UmlPackageTreeModel getTreeModel()
	{
		return m_treeModel;
	}

	protected abstract UmlMetaclass[] getDiagramMetaclasses(boolean isCreateDiagram);

	public final boolean canOpenDiagrams()
	{
		// Without a diagram editor, or with a null or empty metaclass array, the result is false.
		if (getDiagramEditor() == null) return false;

		UmlMetaclass[] metaclasses = getDiagramMetaclasses(false);
		if (metaclasses == null) return false;

		for (int i = 0; i < metaclasses.length; i++)
		{
			// Returns true at the first metaclass that the SOA plugin supports.
			if (UmlDiagramUtilities.isDiagramTypeSupported(metaclasses[i], getSOAPlugin()))
			{
				return true;
			}
		}

		return false;
	}

	public final boolean openAssociatedDiagrams()
	{
		IUmlDiagramEditor diagramEditor = getDiagramEditor();
		if (diagramEditor == null) return false;

		UmlDiagramDescriptor descriptor = getAssociatedDiagram();
		if (descriptor != null)
		{
			diagramEditor.openDiagram(descriptor, true, true, true);
			return true;
		}

		// False means there is no editor or the subclass found no associated diagram.
		return false;
	}

	public final void createNewDiagram()
	{
		IUmlDiagramEditor diagramEditor = getDiagramEditor();
		if (diagramEditor == null) return;

		IUmlDiagram tempDiagram = null;

		try
		{
			IUmlModelElement modelElement = getModelElement();

			UmlMetaclass[] metaclasses = getDiagramMetaclasses(true);
			// Creation needs exactly one metaclass; with none or several, the method returns
			// without doing anything.
			if (metaclasses == null || metaclasses.length != 1) return;

			IUmlNamespace namespace = getNamespaceForDiagram(modelElement);

			// The diagram takes the model element's name and runtime environment; a null
			// descriptor ends creation silently.
			UmlDiagramDescriptor diagram = diagramEditor.createDiagram(modelElement.getRuntimeEnvironment(), namespace, modelElement.getName(), metaclasses[0]);
			if (diagram == null) return;

			IUmlDiagram umlDiagram = diagramEditor.openDiagram(diagram, true, false, false);
			// The diagram is stored before the null check so the finally block can release it on
			// every exit path; that block gets null if opening failed.
			tempDiagram = umlDiagram;
			if (umlDiagram == null) return;

			// Protection lasts until the diagram has been linked, closed and its content
			// generated.
			m_treeModel.preventElementFromGC(umlDiagram);

			// Linking happens only if the editor opened a diagram of the requested metaclass;
			// otherwise the diagram is closed with false and nothing is linked.
			if (umlDiagram.getMetaclass().equals(metaclasses[0]))
			{
				associateDiagram(umlDiagram);

				// In this path the diagram is linked while open, closed with true, and only then
				// does the container generate content for the model element.
				diagramEditor.closeDiagram(umlDiagram, true);

				m_treeModel.getDesignerContainer().generateAssociatedDiagramContent(modelElement);

				m_treeModel.enableElementToGC(umlDiagram);
				// Protection is lifted before garbage collection runs, and the diagram is then
				// reopened from its descriptor with the same flags as openAssociatedDiagrams.
				m_treeModel.getPackageTreeContainer().runGarbageCollection();

				diagramEditor.openDiagram(diagram, true, true, true);
			}
			else
			{
				diagramEditor.closeDiagram(umlDiagram, false);
			}
		}
		catch (UmlDesignerException e)
		{
			// A UmlDesignerException from any step is shown through the tree model and not passed
			// on.
			m_treeModel.showErrorMessage(e);
		}
		finally
		{
			// This runs on every exit, including the early returns and the error path; on the
			// success path the diagram is released a second time.
			m_treeModel.enableElementToGC(tempDiagram);
		}
	}

	private IUmlNamespace getNamespaceForDiagram(IUmlModelElement model)
	{
		// NOTE: Ist das Modell-Element bereits ein Paket, so entspricht der ermittelte Namensbereich nicht dem Element selbst. Aus diesem Grund erfolgen alle Aktionen auf
		//       dem Objektbaum im Namensbereich (z.B. das Einfügen des Diagramms erfolgt als Kind des Namensbereichs und nicht als Kind des Paketelements).
		return model.getNamespace();
	}

	protected final IUmlModelElement getModelElement()
	{
		return m_modelElement;
	}

	/**
	 * Verknüpft das neu angelegte Diagramm mit dem Modell-Element.
	 *
	 * @param diagram	Neu angelegtes und geöffnetes Diagramm
	 */
	protected abstract void associateDiagram(IUmlDiagram diagram);

	protected abstract UmlDiagramDescriptor getAssociatedDiagram();

	private final IUmlDiagramEditor getDiagramEditor()
	{
		return m_treeModel.getDesignerContainer().getDiagramEditor();
	}

	private static ISoaPlugin getSOAPlugin()
	{
		// The SOA plugin is fetched from the client runtime on every call; it is not cached.
		return AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
	}

	private final UmlPackageTreeModel m_treeModel;
	private final IUmlModelElement m_modelElement;
}
