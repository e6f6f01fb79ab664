/*
 * Imports an XMI artifact as a classifier. createUmlElement builds an artifact through the
 * strategy's element factory and, on success, stores it, increments the per-type counter and fills
 * the inherited classifier members. fillMembers and fillRelations only delegate to AUmlClassifier,
 * and both do nothing when no artifact was created.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlArtifact extends AUmlClassifier
{
    public AUmlArtifact(String id, IXMIParser parser, IXmiItemCounter counter, String type)
    {
        super(id, parser, counter, type);
        setDirectCreateable(true);
    }

    public boolean createUmlElement(AImportStrategy strategy, String modelName)
            throws AXMIParserException
    {
        IUmlArtifact umlArtifact = strategy.getElementFactory().createArtifact(modelName, null);

        // A null from the factory makes the import report failure with no element stored, so later
        // fill calls are no-ops.
        if (umlArtifact == null)
        {
            return false;
        }
        else
        {
            setUmlElement(umlArtifact);
            getItemCounter().incUmlElement(getType());

            fillMembers();
            return true;
        }
    }

    protected void fillMembers() throws AXMIParserException
    {
        if (getUmlElement() == null)
        {
            return;
        }
        super.fillMembers();
    }

    public void fillRelations(AImportStrategy strategy) throws AXMIParserException
    {
        if (getUmlElement() == null)
        {
            return;
        }
        super.fillRelations(strategy);
    }
}
