package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds a static table of attribute value types, filled in range by range by static loader methods.
 */
public final class _AttrValueTypeTbl
{
    /**
     * The table has 0x1630 (5680) slots, so every index a loader writes must stay below that. A
     * larger index throws ArrayIndexOutOfBoundsException when the loader runs. The final modifier
     * fixes only the array reference: slots can still be reassigned, and any slot no loader writes
     * stays null, so readers must allow for null entries.
     */
    protected static final AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[0x1630];

    /**
     * Fills the contiguous slots 0x157b through 0x15de, that is 5499 through 5598 in decimal, 100
     * entries in all. Each slot is written exactly once here. If another loader wrote the same
     * index, whichever ran later would replace the entry, so the ranges of different loaders must
     * not overlap.
     */
    private static void static_load_method_56()
    {
        // In every entry of this range, the first constructor argument is the slot index plus 0xde
        // (222). The number inside the ".TRM" key is that same argument written in decimal. For
        // example, slot 0x157b is 5499; adding 222 gives 5721, which is 0x1659 and matches
        // "ID_AttrValueTypeTbl_5721.TRM". An entry inserted or moved here must keep both
        // relations, or its id, key and slot will no longer agree. The third and fourth arguments
        // are 0 in every entry of this method.
        aAttrValueTypeTbl[0x157b] = new AttrValueTypeTbl(0x1659, "ID_AttrValueTypeTbl_5721.TRM", 0, 0, "AVT_RM_ASSESSMENT_FREQUENCY_EVENT_DRIVEN");
        aAttrValueTypeTbl[0x157c] = new AttrValueTypeTbl(0x165a, "ID_AttrValueTypeTbl_5722.TRM", 0, 0, "AVT_PRCS_MODE_1");
        aAttrValueTypeTbl[0x157d] = new AttrValueTypeTbl(0x165b, "ID_AttrValueTypeTbl_5723.TRM", 0, 0, "AVT_PRCS_MODE_2");
        aAttrValueTypeTbl[0x157e] = new AttrValueTypeTbl(0x165c, "ID_AttrValueTypeTbl_5724.TRM", 0, 0, "AVT_PRCS_MODE_3");
        aAttrValueTypeTbl[0x157f] = new AttrValueTypeTbl(0x165d, "ID_AttrValueTypeTbl_5725.TRM", 0, 0, "AVT_PRCS_MODE_4");
        aAttrValueTypeTbl[0x1580] = new AttrValueTypeTbl(0x165e, "ID_AttrValueTypeTbl_5726.TRM", 0, 0, "AVT_PRCS_MODE_5");
        aAttrValueTypeTbl[0x1581] = new AttrValueTypeTbl(0x165f, "ID_AttrValueTypeTbl_5727.TRM", 0, 0, "AVT_PRCS_MODE_6");
        aAttrValueTypeTbl[0x1582] = new AttrValueTypeTbl(0x1660, "ID_AttrValueTypeTbl_5728.TRM", 0, 0, "AVT_PRCS_MODE_7");
        aAttrValueTypeTbl[0x1583] = new AttrValueTypeTbl(0x1661, "ID_AttrValueTypeTbl_5729.TRM", 0, 0, "AVT_PRCS_MODE_8");
        aAttrValueTypeTbl[0x1584] = new AttrValueTypeTbl(0x1662, "ID_AttrValueTypeTbl_5730.TRM", 0, 0, "AVT_PRCS_MODE_9");
        aAttrValueTypeTbl[0x1585] = new AttrValueTypeTbl(0x1663, "ID_AttrValueTypeTbl_5731.TRM", 0, 0, "AVT_PRCS_MODE_10");
        aAttrValueTypeTbl[0x1586] = new AttrValueTypeTbl(0x1664, "ID_AttrValueTypeTbl_5732.TRM", 0, 0, "AVT_BW_DSO_TYPE_DIRECT_UPDATE");
        aAttrValueTypeTbl[0x1587] = new AttrValueTypeTbl(0x1665, "ID_AttrValueTypeTbl_5733.TRM", 0, 0, "AVT_BW_DSO_TYPE_WRITE_OPT");
        aAttrValueTypeTbl[0x1588] = new AttrValueTypeTbl(0x1666, "ID_AttrValueTypeTbl_5734.TRM", 0, 0, "AVT_TRY");
        aAttrValueTypeTbl[0x1589] = new AttrValueTypeTbl(0x1667, "ID_AttrValueTypeTbl_5735.TRM", 0, 0, "AVT_AED");
        aAttrValueTypeTbl[0x158a] = new AttrValueTypeTbl(0x1668, "ID_AttrValueTypeTbl_5736.TRM", 0, 0, "AVT_BW_DTP_TYPE_REAL");
        aAttrValueTypeTbl[0x158b] = new AttrValueTypeTbl(0x1669, "ID_AttrValueTypeTbl_5737.TRM", 0, 0, "AVT_BW_DTP_TYPE_REMT");
        aAttrValueTypeTbl[0x158c] = new AttrValueTypeTbl(0x166a, "ID_AttrValueTypeTbl_5738.TRM", 0, 0, "AVT_BW_DTP_TYPE_EDTP");
        aAttrValueTypeTbl[0x158d] = new AttrValueTypeTbl(0x166b, "ID_AttrValueTypeTbl_5739.TRM", 0, 0, "AVT_BW_DTP_UPDATE_TYPE_DELTA");
        aAttrValueTypeTbl[0x158e] = new AttrValueTypeTbl(0x166c, "ID_AttrValueTypeTbl_5740.TRM", 0, 0, "AVT_BW_DTP_UPDATE_TYPE_FULL");
        aAttrValueTypeTbl[0x158f] = new AttrValueTypeTbl(0x166d, "ID_AttrValueTypeTbl_5741.TRM", 0, 0, "AVT_BW_DTP_UPDATE_TYPE_INIT");
        aAttrValueTypeTbl[0x1590] = new AttrValueTypeTbl(0x166e, "ID_AttrValueTypeTbl_5742.TRM", 0, 0, "AVT_NOTIFICATION_WHO_ASSIGNEES");
        aAttrValueTypeTbl[0x1591] = new AttrValueTypeTbl(0x166f, "ID_AttrValueTypeTbl_5743.TRM", 0, 0, "AVT_NOTIFICATION_WHO_OWNER");
        aAttrValueTypeTbl[0x1592] = new AttrValueTypeTbl(0x1670, "ID_AttrValueTypeTbl_5744.TRM", 0, 0, "AVT_NOTIFICATION_WHO_INITIATOR");
        aAttrValueTypeTbl[0x1593] = new AttrValueTypeTbl(0x1671, "ID_AttrValueTypeTbl_5745.TRM", 0, 0, "AVT_NOTIFICATION_WHO_APPROVER");
        aAttrValueTypeTbl[0x1594] = new AttrValueTypeTbl(0x1672, "ID_AttrValueTypeTbl_5746.TRM", 0, 0, "AVT_NOTIFICATION_WHEN_ASSIGNMENT");
        aAttrValueTypeTbl[0x1595] = new AttrValueTypeTbl(0x1673, "ID_AttrValueTypeTbl_5747.TRM", 0, 0, "AVT_NOTIFICATION_WHEN_COMPLETION");
        aAttrValueTypeTbl[0x1596] = new AttrValueTypeTbl(0x1674, "ID_AttrValueTypeTbl_5748.TRM", 0, 0, "AVT_NOTIFICATION_WHEN_ERROR");
        aAttrValueTypeTbl[0x1597] = new AttrValueTypeTbl(0x1675, "ID_AttrValueTypeTbl_5749.TRM", 0, 0, "AVT_NOTIFICATION_FREQUENCY_0");
        aAttrValueTypeTbl[0x1598] = new AttrValueTypeTbl(0x1676, "ID_AttrValueTypeTbl_5750.TRM", 0, 0, "AVT_NOTIFICATION_FREQUENCY_1");
        aAttrValueTypeTbl[0x1599] = new AttrValueTypeTbl(0x1677, "ID_AttrValueTypeTbl_5751.TRM", 0, 0, "AVT_NOTIFICATION_FREQUENCY_2");
        aAttrValueTypeTbl[0x159a] = new AttrValueTypeTbl(0x1678, "ID_AttrValueTypeTbl_5752.TRM", 0, 0, "AVT_NOTIFICATION_FREQUENCY_3");
        aAttrValueTypeTbl[0x159b] = new AttrValueTypeTbl(0x1679, "ID_AttrValueTypeTbl_5753.TRM", 0, 0, "AVT_NOTIFICATION_START_EXPIRATION");
        aAttrValueTypeTbl[0x159c] = new AttrValueTypeTbl(0x167a, "ID_AttrValueTypeTbl_5754.TRM", 0, 0, "AVT_NOTIFICATION_START_ASSIGNMENT");
        aAttrValueTypeTbl[0x159d] = new AttrValueTypeTbl(0x167b, "ID_AttrValueTypeTbl_5755.TRM", 0, 0, "AVT_CHANNEL_INSTANT_MESSAGE");
        aAttrValueTypeTbl[0x159e] = new AttrValueTypeTbl(0x167c, "ID_AttrValueTypeTbl_5756.TRM", 0, 0, "AVT_CHANNEL_USER_NOTIFICATION");
        aAttrValueTypeTbl[0x159f] = new AttrValueTypeTbl(0x167d, "ID_AttrValueTypeTbl_5757.TRM", 0, 0, "AVT_VSM_SAFETY_STOCK");
        aAttrValueTypeTbl[0x15a0] = new AttrValueTypeTbl(0x167e, "ID_AttrValueTypeTbl_5758.TRM", 0, 0, "AVT_VSM_BUFFER");
        aAttrValueTypeTbl[0x15a1] = new AttrValueTypeTbl(0x167f, "ID_AttrValueTypeTbl_5759.TRM", 0, 0, "AVT_SYSTEM_TYPE_SYSTEM");
        aAttrValueTypeTbl[0x15a2] = new AttrValueTypeTbl(0x1680, "ID_AttrValueTypeTbl_5760.TRM", 0, 0, "AVT_SYSTEM_TYPE_COMPONENT");
        aAttrValueTypeTbl[0x15a3] = new AttrValueTypeTbl(0x1681, "ID_AttrValueTypeTbl_5761.TRM", 0, 0, "AVT_SYSTEM_TYPE_SERVICE");
        aAttrValueTypeTbl[0x15a4] = new AttrValueTypeTbl(0x1682, "ID_AttrValueTypeTbl_5762.TRM", 0, 0, "AVT_Q1");
        aAttrValueTypeTbl[0x15a5] = new AttrValueTypeTbl(0x1683, "ID_AttrValueTypeTbl_5763.TRM", 0, 0, "AVT_Q2");
        aAttrValueTypeTbl[0x15a6] = new AttrValueTypeTbl(0x1684, "ID_AttrValueTypeTbl_5764.TRM", 0, 0, "AVT_Q3");
        aAttrValueTypeTbl[0x15a7] = new AttrValueTypeTbl(0x1685, "ID_AttrValueTypeTbl_5765.TRM", 0, 0, "AVT_Q4");
        // The combined values from here on are separate entries with ids, keys and slots of their
        // own. They are not built from the single-value entries just above.
        aAttrValueTypeTbl[0x15a8] = new AttrValueTypeTbl(0x1686, "ID_AttrValueTypeTbl_5766.TRM", 0, 0, "AVT_Q1_Q2");
        aAttrValueTypeTbl[0x15a9] = new AttrValueTypeTbl(0x1687, "ID_AttrValueTypeTbl_5767.TRM", 0, 0, "AVT_Q2_Q3");
        aAttrValueTypeTbl[0x15aa] = new AttrValueTypeTbl(0x1688, "ID_AttrValueTypeTbl_5768.TRM", 0, 0, "AVT_Q3_Q4");
        aAttrValueTypeTbl[0x15ab] = new AttrValueTypeTbl(0x1689, "ID_AttrValueTypeTbl_5769.TRM", 0, 0, "AVT_Q1_Q4");
        aAttrValueTypeTbl[0x15ac] = new AttrValueTypeTbl(0x168a, "ID_AttrValueTypeTbl_5770.TRM", 0, 0, "AVT_Q1_Q2_Q3_Q4");
        aAttrValueTypeTbl[0x15ad] = new AttrValueTypeTbl(0x168b, "ID_AttrValueTypeTbl_5771.TRM", 0, 0, "AVT_ARIS_IS_MASTER_FALSE");
        aAttrValueTypeTbl[0x15ae] = new AttrValueTypeTbl(0x168c, "ID_AttrValueTypeTbl_5772.TRM", 0, 0, "AVT_ARIS_IS_MASTER_TRUE");
        aAttrValueTypeTbl[0x15af] = new AttrValueTypeTbl(0x168d, "ID_AttrValueTypeTbl_5773.TRM", 0, 0, "AVT_IPV4");
        aAttrValueTypeTbl[0x15b0] = new AttrValueTypeTbl(0x168e, "ID_AttrValueTypeTbl_5774.TRM", 0, 0, "AVT_IPV6");
        aAttrValueTypeTbl[0x15b1] = new AttrValueTypeTbl(0x168f, "ID_AttrValueTypeTbl_5775.TRM", 0, 0, "AVT_IPX");
        aAttrValueTypeTbl[0x15b2] = new AttrValueTypeTbl(0x1690, "ID_AttrValueTypeTbl_5776.TRM", 0, 0, "AVT_APPLETALK");
        aAttrValueTypeTbl[0x15b3] = new AttrValueTypeTbl(0x1691, "ID_AttrValueTypeTbl_5777.TRM", 0, 0, "AVT_DECNET");
        aAttrValueTypeTbl[0x15b4] = new AttrValueTypeTbl(0x1692, "ID_AttrValueTypeTbl_5778.TRM", 0, 0, "AVT_SNA");
        aAttrValueTypeTbl[0x15b5] = new AttrValueTypeTbl(0x1693, "ID_AttrValueTypeTbl_5779.TRM", 0, 0, "AVT_CONP");
        aAttrValueTypeTbl[0x15b6] = new AttrValueTypeTbl(0x1694, "ID_AttrValueTypeTbl_5780.TRM", 0, 0, "AVT_CLNP");
        aAttrValueTypeTbl[0x15b7] = new AttrValueTypeTbl(0x1695, "ID_AttrValueTypeTbl_5781.TRM", 0, 0, "AVT_VINES");
        aAttrValueTypeTbl[0x15b8] = new AttrValueTypeTbl(0x1696, "ID_AttrValueTypeTbl_5782.TRM", 0, 0, "AVT_XNS");
        aAttrValueTypeTbl[0x15b9] = new AttrValueTypeTbl(0x1697, "ID_AttrValueTypeTbl_5783.TRM", 0, 0, "AVT_ATM");
        aAttrValueTypeTbl[0x15ba] = new AttrValueTypeTbl(0x1698, "ID_AttrValueTypeTbl_5784.TRM", 0, 0, "AVT_FRAME_RELAY");
        aAttrValueTypeTbl[0x15bb] = new AttrValueTypeTbl(0x1699, "ID_AttrValueTypeTbl_5785.TRM", 0, 0, "AVT_INFINIBAND");
        aAttrValueTypeTbl[0x15bc] = new AttrValueTypeTbl(0x169a, "ID_AttrValueTypeTbl_5786.TRM", 0, 0, "AVT_FIBRE_CHANNEL");
        aAttrValueTypeTbl[0x15bd] = new AttrValueTypeTbl(0x169b, "ID_AttrValueTypeTbl_5787.TRM", 0, 0, "AVT_ISDN_BRI_ENDPOINT");
        aAttrValueTypeTbl[0x15be] = new AttrValueTypeTbl(0x169c, "ID_AttrValueTypeTbl_5788.TRM", 0, 0, "AVT_ISDN_B_CHANNEL_ENDPOINT");
        aAttrValueTypeTbl[0x15bf] = new AttrValueTypeTbl(0x169d, "ID_AttrValueTypeTbl_5789.TRM", 0, 0, "AVT_ISDN_D_CHANNEL_ENDPOINT");
        aAttrValueTypeTbl[0x15c0] = new AttrValueTypeTbl(0x169e, "ID_AttrValueTypeTbl_5790.TRM", 0, 0, "AVT_IPV4_V6");
        aAttrValueTypeTbl[0x15c1] = new AttrValueTypeTbl(0x169f, "ID_AttrValueTypeTbl_5791.TRM", 0, 0, "AVT_BGP");
        aAttrValueTypeTbl[0x15c2] = new AttrValueTypeTbl(0x16a0, "ID_AttrValueTypeTbl_5792.TRM", 0, 0, "AVT_OSPF");
        aAttrValueTypeTbl[0x15c3] = new AttrValueTypeTbl(0x16a1, "ID_AttrValueTypeTbl_5793.TRM", 0, 0, "AVT_MOLS");
        aAttrValueTypeTbl[0x15c4] = new AttrValueTypeTbl(0x16a2, "ID_AttrValueTypeTbl_5794.TRM", 0, 0, "AVT_UDP");
        aAttrValueTypeTbl[0x15c5] = new AttrValueTypeTbl(0x16a3, "ID_AttrValueTypeTbl_5795.TRM", 0, 0, "AVT_TCP");
        aAttrValueTypeTbl[0x15c6] = new AttrValueTypeTbl(0x16a4, "ID_AttrValueTypeTbl_5796.TRM", 0, 0, "AVT_PROTOCOL_TYPE_OTHER");
        aAttrValueTypeTbl[0x15c7] = new AttrValueTypeTbl(0x16a5, "ID_AttrValueTypeTbl_5797.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_TRUCK");
        aAttrValueTypeTbl[0x15c8] = new AttrValueTypeTbl(0x16a6, "ID_AttrValueTypeTbl_5798.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_AIRPLANE");
        aAttrValueTypeTbl[0x15c9] = new AttrValueTypeTbl(0x16a7, "ID_AttrValueTypeTbl_5799.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_TRAIN");
        aAttrValueTypeTbl[0x15ca] = new AttrValueTypeTbl(0x16a8, "ID_AttrValueTypeTbl_5800.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_SHIP");
        aAttrValueTypeTbl[0x15cb] = new AttrValueTypeTbl(0x16a9, "ID_AttrValueTypeTbl_5801.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_OTHER");
        aAttrValueTypeTbl[0x15cc] = new AttrValueTypeTbl(0x16aa, "ID_AttrValueTypeTbl_5802.TRM", 0, 0, "AVT_UNICODE");
        aAttrValueTypeTbl[0x15cd] = new AttrValueTypeTbl(0x16ab, "ID_AttrValueTypeTbl_5803.TRM", 0, 0, "AVT_PEM_FUNC");
        aAttrValueTypeTbl[0x15ce] = new AttrValueTypeTbl(0x16ac, "ID_AttrValueTypeTbl_5804.TRM", 0, 0, "AVT_PEM_ORG");
        aAttrValueTypeTbl[0x15cf] = new AttrValueTypeTbl(0x16ad, "ID_AttrValueTypeTbl_5805.TRM", 0, 0, "AVT_PEM_OTHER_1");
        aAttrValueTypeTbl[0x15d0] = new AttrValueTypeTbl(0x16ae, "ID_AttrValueTypeTbl_5806.TRM", 0, 0, "AVT_PEM_SMALL");
        aAttrValueTypeTbl[0x15d1] = new AttrValueTypeTbl(0x16af, "ID_AttrValueTypeTbl_5807.TRM", 0, 0, "AVT_PEM_MEDIUM");
        aAttrValueTypeTbl[0x15d2] = new AttrValueTypeTbl(0x16b0, "ID_AttrValueTypeTbl_5808.TRM", 0, 0, "AVT_PEM_LARGE");
        aAttrValueTypeTbl[0x15d3] = new AttrValueTypeTbl(0x16b1, "ID_AttrValueTypeTbl_5809.TRM", 0, 0, "AVT_PEM_X_LARGE");
        aAttrValueTypeTbl[0x15d4] = new AttrValueTypeTbl(0x16b2, "ID_AttrValueTypeTbl_5810.TRM", 0, 0, "AVT_PEM_RED");
        aAttrValueTypeTbl[0x15d5] = new AttrValueTypeTbl(0x16b3, "ID_AttrValueTypeTbl_5811.TRM", 0, 0, "AVT_PEM_YELLOW");
        aAttrValueTypeTbl[0x15d6] = new AttrValueTypeTbl(0x16b4, "ID_AttrValueTypeTbl_5812.TRM", 0, 0, "AVT_PEM_EXCEPT");
        aAttrValueTypeTbl[0x15d7] = new AttrValueTypeTbl(0x16b5, "ID_AttrValueTypeTbl_5813.TRM", 0, 0, "AVT_PEM_OTHER_2");
        aAttrValueTypeTbl[0x15d8] = new AttrValueTypeTbl(0x16b6, "ID_AttrValueTypeTbl_5814.TRM", 0, 0, "AVT_VALUE_ADDING_MANUAL_WITHOUT_IT");
        aAttrValueTypeTbl[0x15d9] = new AttrValueTypeTbl(0x16b7, "ID_AttrValueTypeTbl_5815.TRM", 0, 0, "AVT_VALUE_ADDING_MANUAL_WITH_IT");
        aAttrValueTypeTbl[0x15da] = new AttrValueTypeTbl(0x16b8, "ID_AttrValueTypeTbl_5816.TRM", 0, 0, "AVT_VALUE_ADDING_AUTOMATED");
        aAttrValueTypeTbl[0x15db] = new AttrValueTypeTbl(0x16b9, "ID_AttrValueTypeTbl_5817.TRM", 0, 0, "AVT_NON_VALUE_ADDING_MANUAL_WITHOUT_IT");
        aAttrValueTypeTbl[0x15dc] = new AttrValueTypeTbl(0x16ba, "ID_AttrValueTypeTbl_5818.TRM", 0, 0, "AVT_NON_VALUE_ADDING_MANUAL_WITH_IT");
        aAttrValueTypeTbl[0x15dd] = new AttrValueTypeTbl(0x16bb, "ID_AttrValueTypeTbl_5819.TRM", 0, 0, "AVT_NON_VALUE_ADDING_AUTOMATED");
        // This is the highest index this method writes: 0x15de (5598) plus 0xde gives 0x16bc
        // (5820), which matches the key suffix 5820. The method writes nothing above this slot,
        // although the table has room up to 0x162f.
        aAttrValueTypeTbl[0x15de] = new AttrValueTypeTbl(0x16bc, "ID_AttrValueTypeTbl_5820.TRM", 0, 0, "AVT_VARIABLE_CONTEXT_SYSTEM");
    }
}
