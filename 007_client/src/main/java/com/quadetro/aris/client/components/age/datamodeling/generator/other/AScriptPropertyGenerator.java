/*
 * Turns lists of script input and output parameter names into properties of a script object,
 * reusing the generation run of the base class. The constructor indexes properties already
 * connected to the source by the parameter name read from their reference attribute 3679.
 * checkIfPropertyAlreadyExist later matches requested properties against that index by the name
 * read from their generated reference. Input parameters become direction 0 and output parameters
 * direction 1, connected with types 49 and 50.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.other;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.age.ADFMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AScriptPropertyGenerator extends APropertyGenerator<IObjDef> {

    private final List<String> m_inputParameters;
    private final List<String> m_outputParameters;
    private final HashMap<String, IObjDef> m_existingProperties;

    /**
     * The index is built here, after the super constructor has set m_designer; the source object
     * itself is not kept, so createProperties must be called with it to set getSourceObject.
     */
    public AScriptPropertyGenerator(IObjDef sourceObject, List<String> inputParameters, List<String> outputParameters, IDesigner designer, IClientContainer clientContainer) {
        super(designer, clientContainer);
        m_existingProperties = new HashMap<String, IObjDef>();
        m_inputParameters = inputParameters;
        m_outputParameters = outputParameters;
        collectExistingProperties(sourceObject);

    }

    private void collectExistingProperties(IObjDef sourceObject) {
        // Only connections of the two property types are requested.
        IBaseCxnDef[] cxnDefs = m_designer.getConnections(new IConnectableDef[]{sourceObject}, true, true, new int[]{getInPropertyCxnType(), getOutPropertyCxnType()});
        for (final IBaseCxnDef cxnDef : cxnDefs) {
            IConnectableDef connectedDef = null;
            // An incoming connection yields its source end; anything else from the filtered set
            // yields its target end.
            if (cxnDef.getType() == getInPropertyCxnType()) {
                connectedDef = m_designer.getSource(cxnDef);
            } else {
                connectedDef = m_designer.getTarget(cxnDef);
            }
            if (connectedDef instanceof IObjDef) {
                try {
                    final IAttribute attribute = m_designer.getAttribute(connectedDef, 3679, null);
                    // A missing reference attribute leaves an empty reference string; a later
                    // definition with the same parameter name replaces an earlier one, and any
                    // exception skips the connection after printing it.
                    String propRef = "";
                    if (attribute != null) {
                        propRef = attribute.getValue().toString();
                    }
                    final String propName = ADFMethod.getScriptParameterName(propRef);
                    m_existingProperties.put(propName, (IObjDef) connectedDef);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected IObjDef getSourceObjDef() {
        return getSourceObject();
    }

    @Override
    protected List<APropertyGenerator<IObjDef>.Property> collectPropertiesToGenerate() {
        final ArrayList<APropertyGenerator<IObjDef>.Property> propToGenerate = new ArrayList<APropertyGenerator<IObjDef>.Property>();
        for (final String inPar : m_inputParameters) {
            // No schema object is given, so getPropertyType yields ANY for every script property.
            propToGenerate.add(new APropertyGenerator.Property(inPar, ADFMethod.createScriptReferenceString(inPar), 0, null, null));
        }
        for (final String outPar : m_outputParameters) {
            propToGenerate.add(new APropertyGenerator.Property(outPar, ADFMethod.createScriptReferenceString(outPar), 1, null, null));
        }
        return propToGenerate;
    }

    @Override
    protected IObjDef checkIfPropertyAlreadyExist(APropertyGenerator<IObjDef>.Property prop) {
        // Null when no connected property had the same parameter name.
        final String name = ADFMethod.getScriptParameterName(prop.getRef());
        return m_existingProperties.get(name);
    }

    @Override
    protected int getInPropertyCxnType() {
        return 49;
    }

    @Override
    protected int getOutPropertyCxnType() {
        return 50;
    }


}
