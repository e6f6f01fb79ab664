package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;

/**
 * Holder of the AllowedModelCxnTypeSymbolKey rows of this profile. Not in the first commit, which holds none of its rows:
 * only the rows the jobs need (UsedInCxn 0: placed in the model).
 */
public final class _AllowedModelCxnTypeSymbolKey {
    protected static final AllowedModelCxnTypeSymbolKey[] aAllowedModelCxnTypeSymbolKey = {
        new AllowedModelCxnTypeSymbolKey(1, 13, 101, 0, 7, 1), // EPC: event activates function
        new AllowedModelCxnTypeSymbolKey(2, 178, 101, 0, 7, 1), // BPMN process: event activates function
        new AllowedModelCxnTypeSymbolKey(3, 104, 3032, 0, 7, 1), // UML class diagram: class at an association's end
        new AllowedModelCxnTypeSymbolKey(4, 104, 3033, 0, 7, 1), // UML class diagram: class owns attribute
        new AllowedModelCxnTypeSymbolKey(5, 178, 715, 0, 7, 1), // BPMN process: function leads to rule
        new AllowedModelCxnTypeSymbolKey(6, 178, 718, 0, 7, 1), // BPMN process: rule leads to event
        new AllowedModelCxnTypeSymbolKey(103, 178, 12451, 0, 7, 1), // BPMN process: event belongs to pool
        new AllowedModelCxnTypeSymbolKey(104, 178, 12401, 0, 7, 1), // BPMN process: task is predecessor of task
        new AllowedModelCxnTypeSymbolKey(7, 104, 3002, 0, 7, 1), // UML class diagram: attribute is of a class's type
        new AllowedModelCxnTypeSymbolKey(8, 220, 5779, 0, 7, 1), // stereotypes: stereotype is nested in profile
        new AllowedModelCxnTypeSymbolKey(9, 220, 12393, 0, 7, 1), // stereotypes: package has stereotype
        new AllowedModelCxnTypeSymbolKey(10, 220, 12394, 0, 7, 1), // software service type and component
        new AllowedModelCxnTypeSymbolKey(11, 104, 7323, 0, 7, 1), // UML class diagram: operation has parameter
        new AllowedModelCxnTypeSymbolKey(12, 104, 7321, 0, 7, 1), // UML class diagram: class is type of parameter
        new AllowedModelCxnTypeSymbolKey(13, 104, 12395, 0, 7, 1), // UML class diagram: component depends on package
        new AllowedModelCxnTypeSymbolKey(14, 104, 12396, 0, 7, 1), // UML class diagram: class resides in component
        new AllowedModelCxnTypeSymbolKey(15, 225, 12397, 0, 7, 1), // model transformation's table mapping: element contains element
        new AllowedModelCxnTypeSymbolKey(16, 13, 108, 0, 7, 1), // EPC: function creates event
        new AllowedModelCxnTypeSymbolKey(17, 220, 12398, 0, 7, 1), // stereotypes: stereotype has tag definition
        new AllowedModelCxnTypeSymbolKey(18, 220, 12399, 0, 7, 1), // stereotypes: tagged value is of tag definition
        new AllowedModelCxnTypeSymbolKey(19, 220, 5705, 0, 7, 1), // stereotypes: class has tagged value
        new AllowedModelCxnTypeSymbolKey(20, 220, 5716, 0, 7, 1), // stereotypes: attribute has tagged value
        new AllowedModelCxnTypeSymbolKey(21, 104, 12400, 0, 7, 1), // UML class diagram: class depends on class
        new AllowedModelCxnTypeSymbolKey(55, 13, 12401, 0, 7, 1), // EPC: test composition step follows step
        new AllowedModelCxnTypeSymbolKey(90, 241, 12407, 0, 7, 1), // data-flow diagram: constant is input for operator
        new AllowedModelCxnTypeSymbolKey(91, 241, 12408, 0, 7, 1), // data-flow diagram: operator is input for variable
        new AllowedModelCxnTypeSymbolKey(92, 246, 101, 0, 7, 1), // BPMN 2.0 process diagram: event activates function (the flow to a task)
        new AllowedModelCxnTypeSymbolKey(93, 246, 108, 0, 7, 1), // BPMN 2.0 process diagram: function creates event (the flow from a task)
        new AllowedModelCxnTypeSymbolKey(94, 223, 12409, 0, 7, 1), // model transformation: rule consists of its patterns and mapping
        new AllowedModelCxnTypeSymbolKey(95, 242, 12410, 0, 7, 1), // profile model: profile consists of its rule group
        new AllowedModelCxnTypeSymbolKey(96, 242, 12411, 0, 7, 1), // profile model: rule group consists of its rules
        new AllowedModelCxnTypeSymbolKey(97, 224, 12412, 0, 7, 1), // attribute mapping: attribute is input for attribute
        new AllowedModelCxnTypeSymbolKey(98, 224, 12413, 0, 7, 1), // attribute mapping: constant is input for attribute
        new AllowedModelCxnTypeSymbolKey(99, 224, 12414, 0, 7, 1), // attribute mapping: attribute is input for operator
        new AllowedModelCxnTypeSymbolKey(100, 224, 12415, 0, 7, 1), // attribute mapping: operator is input for attribute
        new AllowedModelCxnTypeSymbolKey(101, 224, 12407, 0, 7, 1), // attribute mapping: constant is input for operator
        new AllowedModelCxnTypeSymbolKey(102, 225, 12416, 0, 7, 1), // XML model: element contains attribute
    };
}
