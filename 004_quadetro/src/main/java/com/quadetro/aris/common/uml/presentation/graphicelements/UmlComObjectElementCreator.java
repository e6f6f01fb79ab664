/*
 * Creates com object elements on a diagram, passing UmlComObjectElement as the class to build. It
 * carries the data, metafile bytes and link given to the constructor into the base factory once
 * that factory is initialized.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagramElementCreator;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory;
import com.quadetro.utils.Assertions;

public class UmlComObjectElementCreator
extends UmlDiagramElementCreator {
    private byte[] m_data;
    private byte[] m_metafile;
    private String m_strLink;

    /**
     * All three values are asserted non-null before being kept, and the arrays are kept by
     * reference, not copied.
     */
    public UmlComObjectElementCreator(IUmlDiagram diagram, byte[] data, byte[] metafile, String link, UmlRuntimeEnvironmentImpl runtimeEnvironment, SettingsKey key) {
        super(diagram, UmlComObjectElement.class, runtimeEnvironment, key);
        Assertions.assertNotNull(data, "Parameter darf nicht null sein!");
        Assertions.assertNotNull(metafile, "Parameter darf nicht null sein!");
        Assertions.assertNotNull(link, "Parameter darf nicht null sein!");
        this.m_data = data;
        this.m_metafile = metafile;
        this.m_strLink = link;
    }

    @Override
    protected void initializeBaseFactory() {
        // Standard initialization runs first, then the factory is cast to the com object factory
        // and given the saved data, metafile and link in one call.
        super.initializeBaseFactory();
        ((UmlComObjectElementBaseFactory)this.getBaseFactory()).setComObjectData(this.m_data, this.m_metafile, this.m_strLink);
    }
}
