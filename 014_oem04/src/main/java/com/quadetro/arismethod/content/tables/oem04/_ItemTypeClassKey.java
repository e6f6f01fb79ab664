package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemTypeClassKey;

/**
 * Holder of the ItemTypeClassKey rows of this profile. Not in the first commit, which holds none of its rows:
 * the table holds only the rows the jobs need, the model types in their method class (the EPC in 3,
 * control requirements, the matrix model, the BPMN process, the UML class diagram, the rulesheet model and the vocabulary model; the align whiteboard in 4, function requirements, and, as a lane model the model generation fills, in the growth class item type 51 (lanes grow to the bottom);
 * the function allocation diagram and the model transformation's transformation, table mapping and profile models,
 * whose class no file holds, in 3 as their neighbours; the test composition's value-added chain root, 12, in 3; the variables view's catalogue, an IE data model, 42, in 2, data requirements, which the explorer's Data button lists; the data-flow diagram, 241, in 3; the BPMN collaboration diagram, 247, the Express Align BPMN model, in 3; the BPMN 2.0 process diagram, 246, which the process designer integration makes and exports, in 3; the model transformation's attribute mapping, 224, in 3; the organigram, 1, whose organizational units,
 * roles and persons the process automation hands to its user management, in 1, organization requirements, which the
 * explorer's Organization button lists; the Express window's network topology, 3, in 1, its application system type
 * diagram, 21, in 4, and its casual model, 158, in 3), so the method
 * allows them; the EPC's layout algorithm in 2 (29, the EPC layout), which the designer's layout reads.
 */
public final class _ItemTypeClassKey {
    protected static final ItemTypeClassKey[] aItemTypeClassKey = new ItemTypeClassKey[] {
        new ItemTypeClassKey(3, 10005, 13, 1),
        new ItemTypeClassKey(4, 10005, 254, 1), new ItemTypeClassKey(51, 10005, 254, 1),
        new ItemTypeClassKey(3, 10005, 220, 1),
        new ItemTypeClassKey(3, 10005, 178, 1),
        new ItemTypeClassKey(3, 10005, 104, 1),
        new ItemTypeClassKey(3, 10005, 215, 1),
        new ItemTypeClassKey(3, 10005, 219, 1),
        new ItemTypeClassKey(3, 10005, 14, 1),
        new ItemTypeClassKey(3, 10005, 223, 1),
        new ItemTypeClassKey(3, 10005, 225, 1),
        new ItemTypeClassKey(3, 10005, 242, 1),
        new ItemTypeClassKey(3, 10005, 12, 1),
        new ItemTypeClassKey(2, 10005, 42, 1),
        new ItemTypeClassKey(3, 10005, 241, 1),
        new ItemTypeClassKey(3, 10005, 247, 1),
        new ItemTypeClassKey(3, 10005, 246, 1),
        new ItemTypeClassKey(3, 10005, 224, 1),
        new ItemTypeClassKey(1, 10005, 1, 1),
        new ItemTypeClassKey(1, 10005, 3, 1),
        new ItemTypeClassKey(4, 10005, 21, 1),
        new ItemTypeClassKey(3, 10005, 158, 1),
        new ItemTypeClassKey(29, 10005, 13, 1),
        // the SAP BW models the BI modeller writes (data flow, structure, transformation, MultiProvider mapping), in 3 as the other models, in the SAP BW version (20)
        new ItemTypeClassKey(3, 10005, 185, 20), new ItemTypeClassKey(3, 10005, 191, 20),
        new ItemTypeClassKey(3, 10005, 190, 20), new ItemTypeClassKey(3, 10005, 207, 20),
        // the KPI allocation diagram (150) the SC import writes of a solution map's KPIs and objectives, in 3 as the other models
        new ItemTypeClassKey(3, 10005, 150, 1),
        // the models a Solution Manager project's synchronisation writes besides the EPC and its neighbours (roles 218,
        // system landscape 38, SAP allocation 204), in 3 as the other models, in the SAP customers' version (9993)
        new ItemTypeClassKey(3, 10005, 218, 9993), new ItemTypeClassKey(3, 10005, 38, 9993), new ItemTypeClassKey(3, 10005, 204, 9993),
        // the eERM model (6), whose entity types and ERM attributes the business rules designer's vocabulary export maps, and the
        // rule flow (216) and rule test (222), without which the filter allows no business rules model (the explorer's "Insert
        // into vocabulary" is offered only when all four are allowed), in 3 as the other models
        new ItemTypeClassKey(3, 10005, 6, 1), new ItemTypeClassKey(3, 10005, 216, 1), new ItemTypeClassKey(3, 10005, 222, 1) };
}
