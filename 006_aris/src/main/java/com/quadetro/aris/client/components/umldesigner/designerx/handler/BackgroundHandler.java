package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultBackgroundLayerHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.awt.Color;
import java.awt.Image;

/**
 * Hintergrundhandler für den UML Designer.
 */
public final class BackgroundHandler extends DefaultBackgroundLayerHandler
{
	/**
	 * Gives package-level access to the private getters without widening their visibility.
	 */
	static class Test
	{
		private final BackgroundHandler m_handler;
		
		private Test(BackgroundHandler handler)
		{
			ADebug.Assert(handler != null);
			m_handler = handler;
		}
		
		final UmlDesignerComponent getDesignerComponent()
		{
			return m_handler.getDesignerComponent();
		}
		final IUmlDiagram getDiagram()
		{
			return m_handler.getDiagram();
		}
	}

	private final UmlDesignerComponent m_designerComponent;

	/**
	 * Erzeugt einen neuen Hintergrundhandler.
	 * 
	 * @param designerComponent Uml Designer Komponente. Darf nicht <i>null</i> sein.
	 */
	public BackgroundHandler(UmlDesignerComponent designerComponent)
	{
		// Java requires super(...) first, and this argument already dereferences the component, so
		// a null component fails here before the assertion runs.
		super(designerComponent.getDesignerComponent().getDesignerPane());
		ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
		m_designerComponent = designerComponent;
	}
	
	/** Liefert die verwaltete Designer-Komponente */
	private UmlDesignerComponent getDesignerComponent()
	{
		return m_designerComponent;
	}

	/**
	 * Liefert das Diagramm der verwalteten Designer-Komponente, auf welches alle Änderungen bezogen sind.
	 * 
	 * @return {@link IUmlDiagram} der Designer-Komponente.
	 */
	private IUmlDiagram getDiagram()
	{
		// Looked up on every call, so colour and image always refer to the component's current
		// diagram.
		return getDesignerComponent().getDiagram();
	}

	/** {@inheritDoc} */
	@Override
	public final Color getBackgroundColor()
	{
		return getDiagram().getBackGroundColor();
	}
	
	/** {@inheritDoc} */
	@Override
	public final void setBackgroundColor(Color color)
	{
		getDiagram().setBackGroundColor(color);
	}
	
	/** {@inheritDoc} */
	@Override
	public final Image getBackgroundImage()
	{
		// A stored image is reported only while the diagram is set to fill by logo; otherwise
		// null.
		return getDiagram().isFillByLogo() ? getDiagram().getBackgroundImage() : null;
	}

	/** {@inheritDoc} */
	@Override
	public final void setBackgroundImage(Image image)
	{
		//
		// Das Hintergrund-Bild wird hier nicht gesetzt
		//
	}
	
	final Test test()
	{
		// Each call returns a new wrapper around this handler.
		return new Test(this);
	}
}
