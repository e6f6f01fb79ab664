/*
 * Builds a small sample UML model in the given group: a namespace package, two classes, two
 * attributes, an execute operation and an interface, then links the operation to the interface.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator.UML;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;

public class AUMLTest {

    /**
     * Supplies the UML element factory and the ARIS environment to every helper call.
     */
    private AMatcherEnviromentBase mMatcherEnviromentBase;
    private IGroup mGroup;

    public AUMLTest (AMatcherEnviromentBase matcherEnviroment, IGroup group){
        this.mMatcherEnviromentBase = matcherEnviroment;
        this.mGroup = group;
    }

    /**
     * The package is created first because each later call passes it in as pack. The results of
     * the class and attribute calls are discarded; only the operation and the interface are kept,
     * so that they can be linked at the end.
     */
    public void createUMLObjects(){
        IUmlPackage checkPack = AUMLGeneratorHelper.createNamespace("http://vendor.example", mGroup, mMatcherEnviromentBase);
        AUMLGeneratorHelper.createClass("inputMT",checkPack,null, mMatcherEnviromentBase);
        AUMLGeneratorHelper.createAttribute("inputMP", checkPack, null, mMatcherEnviromentBase, UmlVisibilityKind.PUBLIC);

        AUMLGeneratorHelper.createClass("outputMT", checkPack, null, mMatcherEnviromentBase);
        AUMLGeneratorHelper.createAttribute("outputMP", checkPack, null, mMatcherEnviromentBase, UmlVisibilityKind.PUBLIC);

        IUmlOperation operation = AUMLGeneratorHelper.createOperation("execute", checkPack, null, mMatcherEnviromentBase, UmlVisibilityKind.PUBLIC);

        IUmlInterface face = AUMLGeneratorHelper.createInterface("porttype", checkPack, null, mMatcherEnviromentBase);

        AUMLGeneratorHelper.setOperationToInterface(operation, face);
    }
}
