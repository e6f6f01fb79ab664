package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;

/**
 * Holder of the AllowedModelCxnTypeSymbolKey rows of this profile. Not in the first commit, which holds none of its rows:
 * only the rows the jobs need (UsedInCxn 0: placed in the model).
 */
public final class _AllowedModelCxnTypeSymbolKey {
    protected static final AllowedModelCxnTypeSymbolKey[] aAllowedModelCxnTypeSymbolKey = withSapBw(new AllowedModelCxnTypeSymbolKey[] {
        new AllowedModelCxnTypeSymbolKey(1, 13, 101, 0, 7, 1), // EPC: event activates function
        new AllowedModelCxnTypeSymbolKey(2, 178, 101, 0, 7, 1), // BPMN process: event activates function
        new AllowedModelCxnTypeSymbolKey(3, 104, 3032, 0, 7, 1), // UML class diagram: class at an association's end
        new AllowedModelCxnTypeSymbolKey(4, 104, 3033, 0, 7, 1), // UML class diagram: class owns attribute
        new AllowedModelCxnTypeSymbolKey(5, 178, 715, 0, 7, 1), // BPMN process: function leads to rule
        new AllowedModelCxnTypeSymbolKey(6, 178, 718, 0, 7, 1), // BPMN process: rule leads to event
        new AllowedModelCxnTypeSymbolKey(103, 178, 12451, 0, 7, 1), // BPMN process: event belongs to pool
        new AllowedModelCxnTypeSymbolKey(104, 178, 12401, 0, 7, 1), // BPMN process: task is predecessor of task
        new AllowedModelCxnTypeSymbolKey(107, 178, 108, 0, 7, 1), // BPMN process: task creates event (the flow to an end event)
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
        new AllowedModelCxnTypeSymbolKey(108, 13, 715, 0, 7, 1), // EPC: function leads to rule
        new AllowedModelCxnTypeSymbolKey(109, 13, 718, 0, 7, 1), // EPC: rule leads to event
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
        new AllowedModelCxnTypeSymbolKey(105, 14, 1084, 0, 7, 9993), // function allocation diagram: a synchronised project's system supports its function (SAP customers)
        new AllowedModelCxnTypeSymbolKey(106, 14, 512, 0, 7, 9993), // function allocation diagram: a synchronised step's function is represented by its transaction (SAP customers)
        new AllowedModelCxnTypeSymbolKey(112, 14, 7720, 0, 7, 9993), // function allocation diagram: a synchronised step's function reads its document (SAP customers)
        // eERM model: an ERM attribute describes, is foreign key for, is primary key for its entity type (the vocabulary export maps them)
        new AllowedModelCxnTypeSymbolKey(999, 6, 12799, 0, 7, 1), new AllowedModelCxnTypeSymbolKey(998, 6, 12798, 0, 7, 1),
        new AllowedModelCxnTypeSymbolKey(997, 6, 12797, 0, 7, 1),
    });

    /**
     * The rows above and the connections in the SAP BW models (model type, connection type symbol)
     * that the BI modeller's method check asks (ABIMethodCheck), in the SAP BW version (20), order
     * numbers 1000 on; then those of the Express window's kinds (withExpressKinds).
     */
    private static AllowedModelCxnTypeSymbolKey[] withSapBw(AllowedModelCxnTypeSymbolKey[] rows) {
        int[][] sapBw = {
            { 185, 12500 }, { 185, 7590 }, { 185, 12501 }, { 185, 7589 }, { 185, 12502 }, { 185, 8219 }, { 185, 12503 }, { 185, 7592 },
            { 185, 7593 }, { 185, 12504 }, { 185, 12505 }, { 185, 12506 }, { 185, 12507 }, { 185, 12508 }, { 185, 12509 }, { 185, 12510 },
            { 185, 12511 }, { 185, 12512 }, { 185, 12513 }, { 185, 12514 }, { 185, 12515 }, { 185, 12516 }, { 185, 12517 }, { 185, 12518 },
            { 185, 12519 }, { 185, 12520 }, { 185, 12521 }, { 185, 12522 }, { 185, 12523 }, { 185, 12524 }, { 185, 12525 }, { 185, 12526 },
            { 185, 12527 }, { 185, 12528 }, { 185, 12529 }, { 185, 12530 }, { 191, 12531 }, { 191, 12532 }, { 191, 12533 }, { 191, 12534 },
            { 191, 12535 }, { 191, 12536 }, { 191, 12537 }, { 191, 12538 }, { 191, 7584 }, { 191, 12539 }, { 191, 12540 }, { 191, 12541 },
            { 191, 12542 }, { 191, 12508 }, { 191, 12506 }, { 191, 12505 }, { 191, 12507 }, { 191, 12543 }, { 191, 12544 }, { 191, 12545 },
            { 191, 12546 }, { 191, 12547 }, { 191, 12548 }, { 191, 12549 }, { 190, 12550 }, { 190, 12551 }, { 190, 12552 }, { 190, 12553 },
            { 190, 12554 }, { 190, 12555 }, { 190, 12556 }, { 190, 12557 }, { 190, 12558 }, { 190, 12559 }, { 190, 12560 }, { 190, 12561 },
            { 190, 12545 }, { 190, 12543 }, { 190, 12544 }, { 190, 12562 }, { 190, 12563 }, { 190, 12564 }, { 190, 12565 }, { 190, 12566 },
            { 190, 12567 }, { 190, 12568 }, { 190, 12569 }, { 190, 12570 }, { 190, 12517 }, { 190, 12571 }, { 190, 12572 }, { 190, 12573 },
            { 190, 12574 }, { 190, 12575 }, { 190, 12576 }, { 190, 12577 }, { 190, 12578 }, { 190, 12579 }, { 190, 12580 }, { 190, 12581 },
            { 190, 12582 }, { 190, 12583 }, { 190, 12584 }, { 190, 12585 }, { 190, 12586 }, { 190, 12587 }, { 190, 12588 }, { 190, 12589 },
            { 190, 12590 }, { 190, 12591 }, { 190, 12592 }, { 190, 12593 }, { 190, 12594 }, { 190, 12595 }, { 190, 12596 }, { 190, 12597 },
            { 190, 12598 }, { 190, 12599 }, { 190, 12600 }, { 190, 12601 }, { 190, 12602 }, { 190, 12603 }, { 190, 12604 }, { 190, 12605 },
            { 190, 12546 }, { 190, 12547 }, { 190, 12548 }, { 190, 12549 }, { 190, 12606 }, { 190, 12607 }, { 190, 12608 }, { 190, 12609 },
            { 190, 12610 }, { 190, 12611 }, { 190, 12612 }, { 190, 12613 }, { 190, 12614 }, { 190, 12615 }, { 190, 12616 }, { 190, 12617 },
            { 207, 12618 }, { 207, 12619 }, { 207, 12620 }, { 207, 12621 }, { 207, 12622 }, { 207, 12623 }, { 207, 12514 }, { 207, 12624 },
            { 207, 12547 }, { 207, 12549 }, { 207, 12625 }, { 207, 12626 }, { 207, 12627 }, { 207, 12628 }, { 207, 12629 }, { 207, 12630 },
            { 207, 12631 }, { 207, 12632 }, { 207, 12633 }, { 207, 12634 }, { 207, 12635 }, { 207, 12636 }, { 207, 12637 }, { 207, 12638 },
            { 207, 12639 } };
        AllowedModelCxnTypeSymbolKey[] all = java.util.Arrays.copyOf(rows, rows.length + sapBw.length);
        for (int i = 0; i < sapBw.length; i++)
            all[rows.length + i] = new AllowedModelCxnTypeSymbolKey(1000 + i, sapBw[i][0], sapBw[i][1], 0, 7, 20);
        return withExpressKinds(all);
    }

    /**
     * The rows given and the connections of the Express window's kinds (model type, connection type symbol), in the
     * standard version (1), order numbers 2000 on: each connection type symbol row of the first commit whose connection
     * type row it also holds, between symbols of the kind's symbol bar (a symbol 0 standing for each symbol of the
     * connection type's object type at that end).
     */
    private static AllowedModelCxnTypeSymbolKey[] withExpressKinds(AllowedModelCxnTypeSymbolKey[] rows) {
        int[][] kinds = {
            // organizational chart (1)
            { 1, 12092 }, { 1, 12094 }, { 1, 12130 }, { 1, 12131 }, { 1, 12135 }, { 1, 12137 }, { 1, 3217 }, { 1, 3218 },
            { 1, 3219 }, { 1, 3220 }, { 1, 3221 }, { 1, 3226 }, { 1, 3227 }, { 1, 3228 }, { 1, 3229 }, { 1, 3230 },
            { 1, 3231 }, { 1, 3232 }, { 1, 3233 }, { 1, 3234 }, { 1, 3235 }, { 1, 3236 }, { 1, 3237 }, { 1, 3238 },
            { 1, 3239 }, { 1, 3240 }, { 1, 3241 }, { 1, 3242 }, { 1, 3243 }, { 1, 3244 }, { 1, 3245 }, { 1, 3246 },
            { 1, 3247 }, { 1, 3248 }, { 1, 3249 }, { 1, 3250 }, { 1, 3251 }, { 1, 3252 }, { 1, 3253 }, { 1, 3254 },
            { 1, 3255 }, { 1, 3256 }, { 1, 3257 }, { 1, 3258 }, { 1, 3259 }, { 1, 3260 }, { 1, 3261 }, { 1, 3262 },
            { 1, 3263 }, { 1, 3264 }, { 1, 3265 }, { 1, 3266 }, { 1, 3267 }, { 1, 3268 }, { 1, 3269 }, { 1, 3270 },
            { 1, 3271 }, { 1, 3272 }, { 1, 3273 }, { 1, 3274 }, { 1, 3275 }, { 1, 3662 }, { 1, 3681 },
            // network topology (3)
            { 3, 12092 }, { 3, 12094 }, { 3, 12130 }, { 3, 12131 }, { 3, 3234 }, { 3, 3235 }, { 3, 3252 }, { 3, 3255 },
            { 3, 3256 }, { 3, 3261 }, { 3, 3264 }, { 3, 3265 }, { 3, 3662 }, { 3, 5239 }, { 3, 5240 }, { 3, 5241 },
            { 3, 5242 }, { 3, 5243 },
            // value-added chain diagram (12)
            { 12, 12110 }, { 12, 12112 }, { 12, 5773 }, { 12, 1084 },
            // application system type diagram (21)
            { 21, 12089 }, { 21, 12110 }, { 21, 12112 }, { 21, 5773 }, { 21, 5496 }, { 21, 5497 }, { 21, 5498 }, { 21, 5499 },
            { 21, 5500 }, { 21, 5501 }, { 21, 5502 }, { 21, 5503 }, { 21, 5504 }, { 21, 1084 }, { 21, 1086 }, { 21, 1088 },
            { 21, 1090 }, { 21, 1091 }, { 21, 1092 },
            // BPMN collaboration diagram (247)
            { 247, 12188 }, { 247, 12189 }, { 247, 12190 }, { 247, 12193 }, { 247, 12110 }, { 247, 12112 }, { 247, 12124 }, { 247, 12184 },
            { 247, 5773 }, { 247, 4759 } };
        AllowedModelCxnTypeSymbolKey[] all = java.util.Arrays.copyOf(rows, rows.length + kinds.length);
        for (int i = 0; i < kinds.length; i++)
            all[rows.length + i] = new AllowedModelCxnTypeSymbolKey(2000 + i, kinds[i][0], kinds[i][1], 0, 7, 1);
        return all;
    }
}
