package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.utils.container.AIntToListMap;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/**
 * Consolidation of object definitions: a model type that may be linked only once to a connection
 * type (Unique in the method) and that the master's connection already links must not be moved
 * from a slave's connection.
 */
class ALinkConsolidatorTest
{
    private static final int CXN_TYPE = 7;
    private static final int MODEL_TYPE = 3;

    /** An interface instance answering the given values by method name; other calls get defaults. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Object... nameValue)
    {
        Map<String, Object> answers = new HashMap<String, Object>();
        for (int i = 0; i < nameValue.length; i += 2)
            answers.put((String) nameValue[i], nameValue[i + 1]);
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, m, args) -> {
            switch (m.getName())
            {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
            }
            if (answers.containsKey(m.getName()))
            {
                Object answer = answers.get(m.getName());
                return answer instanceof Supplier ? ((Supplier<?>) answer).get() : answer;
            }
            Class<?> r = m.getReturnType();
            if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
            if (r == boolean.class) return false;
            if (r == int.class || r == short.class || r == byte.class) return 0;
            if (r == long.class) return 0L;
            if (r == String.class) return "";
            return null;
        });
    }

    @Test
    void modelTypeLinkedOnceToMasterCxnIsReportedAsUnallowedForSlaveCxn() throws Exception
    {
        IOID masterOID = fake(IOID.class, "getTableID", 25);
        IOID slaveOID = fake(IOID.class, "getTableID", 25);
        ILanguage language = fake(ILanguage.class);
        IUserObjectNet[] netHolder = new IUserObjectNet[1];
        Supplier<IUserObjectNet> theNet = () -> netHolder[0];
        IModel masterModel = fake(IModel.class, "getTypeNum", MODEL_TYPE);
        IModel slaveModel = fake(IModel.class, "getTypeNum", MODEL_TYPE, "getOID", fake(IOID.class, "getTableID", 30),
            "getNet", theNet, "getName", "Process A");
        ICxnDef masterCxn = fake(ICxnDef.class, "getTypeNum", CXN_TYPE, "getLinkedModels", new IModel[] { masterModel });
        IObjDef other = fake(IObjDef.class);
        IObjDef[] slaveHolder = new IObjDef[1];
        ICxnDef slaveCxn = fake(ICxnDef.class, "getTypeNum", CXN_TYPE, "getLinkedModels", new IModel[] { slaveModel },
            "getOID", fake(IOID.class, "getTableID", 26), "getNet", theNet,
            "getAttrDef", fake(IAttrTextDef.class, "getText", "uses"), "getSource", (Supplier<IObjDef>) () -> slaveHolder[0], "getTarget", other);
        IObjDef master = fake(IObjDef.class, "getCxnDefs", new ICxnDef[] { masterCxn }, "getOID", masterOID);
        IObjDef slave = fake(IObjDef.class, "getCxnDefs", new ICxnDef[] { slaveCxn }, "getOID", slaveOID);
        slaveHolder[0] = slave;
        IUserObjectNet net = (IUserObjectNet) Proxy.newProxyInstance(IUserObjectNet.class.getClassLoader(),
            new Class<?>[] { IUserObjectNet.class }, (p, m, a) -> "getArisObject".equals(m.getName())
                ? (a[0] == masterOID ? master : a[0] == slaveOID ? slave : language) : null);
        netHolder[0] = net;
        // the method allows model type 3 only once at a connection of type 7
        IMiscMethod misc = fake(IMiscMethod.class, "getItemItemRefKeyEntry",
            new ItemItemRefKey(10008, CXN_TYPE, 10005, MODEL_TYPE, true, false, 0));
        IMethodInstance method = fake(IMethodInstance.class, "getIMiscMethod", misc);
        IUserObjectManager uom = fake(IUserObjectManager.class, "getGUILocale", Locale.ENGLISH, "createTransaction", 1L,
            "getCurrentMethodInstance", method, "loadArisObjects", net);

        AConsolidateObjDefController controller = new AConsolidateObjDefController(fake(IWritableProgress.class),
            new AConsolidationSettings(masterOID, new IOID[] { slaveOID }, false, false, 0), uom);
        ((AMasterSlavesObjDefLoader) controller.getObjectLoader()).loadMasterAndSlaves();

        AIntToListMap unallowed = controller.getLinkConsolidator().getUnallowedLinkedModelsToCxnDefs();
        List types = unallowed.get(CXN_TYPE);
        assertNotNull(types);
        // the model type itself, so that the cxnDef consolidator's contains(type) finds it
        assertEquals(Arrays.asList(MODEL_TYPE), types);
    }
}
