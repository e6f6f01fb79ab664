/*
 * Runs the default beautifier and then lays out every connection occurrence of the model. Both
 * steps run inside one multiple command of the document's command controller, so they form a
 * single command unit. Edges are collected after the beautifier has run, by mapping every
 * presentation to its occurrence and keeping the connection occurrences.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierContext;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation.DefaultBeautifierHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;

import java.util.ArrayList;

public class ABeautifierHandler extends DefaultBeautifierHandler
{

    private final AWebDesignerTabItem m_tabItem;

    public ABeautifierHandler(AWebDesignerTabItem tabItem)
    {
        super(tabItem.getDocument());
        m_tabItem = tabItem;
    }

    public void execute(BeautifierContext pe, BeautifierOptions options)
    {
        ICommandController commandController = m_tabItem.getDocument().getCommandController();
        // Opened before the beautifier and closed after the layout, so both steps' changes are
        // grouped together.
        commandController.beginMultipleCommand();
        super.execute(pe, options);
        // Edges are gathered only after super.execute, so the layout sees the beautified state.
        m_tabItem.getModel().doLayout(getAllEdges());
        commandController.finishMultipleCommand();
    }

    private ACxnOcc[] getAllEdges()
    {
        ArrayList list = new ArrayList();
        Presentation plist[] = m_tabItem.getDocument().getPresentationController().getPresentations(true);
        for(int i = 0; i < plist.length; i++)
        {
            IDesignerArisPresentation iPresOcc = m_tabItem.presentationToOcc(plist[i], true);
            // Presentations that map to no occurrence, or to one that is not a connection, are
            // dropped by the instanceof test.
            if(iPresOcc instanceof ACxnOcc)
                list.add(iPresOcc);
        }

        // Typed array in presentation order; empty when the model has no connections.
        return (ACxnOcc[])list.toArray(new ACxnOcc[list.size()]);
    }
}
