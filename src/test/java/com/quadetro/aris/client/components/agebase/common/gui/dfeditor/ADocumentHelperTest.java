package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.components.agebase.common.data.process.ADFPureNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

import org.dom4j.DocumentHelper;
import org.junit.jupiter.api.Test;

/**
 * A document applied to the data-flow editor's tree: each entry of a collection takes its values from its own entry
 * of the document.
 */
class ADocumentHelperTest
{
    @Test
    void anEntryWithoutItsOptionalNameLeavesTheOtherEntriesNamesAndCities() throws Exception
    {
        ADFPureNode input = pure(null, "input", "", ADMPropertyBaseType.COMPLEX, false);
        ADFPureNode items = pure(input, "item", "/items/item", ADMPropertyBaseType.COMPLEX, true);
        pure(items, "name", "/items/item/name", ADMPropertyBaseType.STRING, false);
        ADFPureNode addr = pure(items, "addr", "/items/item/addr", ADMPropertyBaseType.COMPLEX, false);
        pure(addr, "city", "/items/item/addr/city", ADMPropertyBaseType.STRING, false);
        INode root = new ANode(input, null, null);

        root.applyDocument(DocumentHelper.parseText("<input><items>"
            + "<item><name>A</name><addr><city>X</city></addr></item>"
            + "<item><addr><city>Y</city></addr></item>"
            + "<item><name>C</name><addr><city>Z</city></addr></item>"
            + "</items></input>"));

        List<Object> names = new ArrayList<>();
        List<Object> cities = new ArrayList<>();
        for (INode entry : root.getChildList().get(0).getChildList())
        {
            names.add(value(entry.getChildList().get(0)));
            cities.add(value(entry.getChildList().get(1).getChildList().get(0)));
        }
        assertEquals(Arrays.asList("A", null, "C"), names);
        assertEquals(Arrays.asList("X", "Y", "Z"), cities);
    }

    private static ADFPureNode pure(ADFPureNode parent, String name, String xPath, ADMPropertyBaseType type, boolean collection)
    {
        ADFPureNode node = new ADFPureNode(name, new QName(name), xPath, xPath, null, type, new ArrayList<ADFPureNode>(),
            true, false, true, parent, null, collection);
        if (parent != null)
            parent.getChilds().add(node);
        return node;
    }

    private static Object value(INode node)
    {
        return node.getValue() == null ? null : node.getValue().getValue();
    }
}
