/*
 * Translates method type numbers to API names for symbols, attribute types, attribute values and
 * connection types, and API names back to numbers for the first three. Number-to-name lookups
 * query the method tables of IMethodInstance on each call and return null on any exception.
 * Name-to-number lookups use maps built on first use through createInfoMap, with one IMethodAccess
 * per kind listing all allowed numbers. The maps are then cached for the lifetime of the provider,
 * and an unknown name gives -1.
 */
package com.quadetro.aris.server.bl.logic.bpel.aris;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MethodApiNamesProvider
{
    /**
     * Lets createInfoMap enumerate numbers and fetch their API names in the same way for each kind
     * of method table.
     */
    private interface IMethodAccess
    {
        public Set getTypeNums() throws Exception;


        public String getApiName(int typenum) throws Exception;
    }


    private final IMethodInstance method;

    /**
     * Name-to-number maps, each null until the first reverse lookup of its kind and reused from
     * then on.
     */
    private HashMap symbolInfos = null;

    private HashMap attrInfos = null;

    private HashMap attrValueInfos = null;


    public MethodApiNamesProvider(IMethodInstance method)
    {
        this.method = method;
    }


    public final String toAttributeApiName(int attrTypeNum)
    {
        try {
            return method.getIAttributeMethod()
                .getAttrTypeTblEntry(attrTypeNum).a_APIName;
        }
        catch (Exception e) {
            return null;
        }
    }


    public final String toAttributeValueApiName(int attrTypeNum, int valueTypeNum)
    {
        try {
            return method.getIAttributeMethod().getAttrValueTypeTblEntry(
                attrTypeNum, valueTypeNum).a_APIName;
        }
        catch (Exception e) {
            return null;
        }
    }


    public final String toSymbolApiName(int symbolNum)
    {
        try {
            return method.getISymbolMethod()
                .getSymbolTblEntry(symbolNum).a_APIName;
        }
        catch (Exception e) {
            return null;
        }
    }


    public final String toConnectionApiName(int cxTypeNum)
    {
        try {
            return method.getIConnectionMethod()
                .getCxnBaseTypeTblEntry(cxTypeNum).a_APIName;
        }
        catch (Exception e) {
            return null;
        }
    }


    public final int toSymbolNum(String symbolApiName)
    {
        initializeSymbolInfos();

        Integer num = (Integer) symbolInfos.get(symbolApiName);

        // Also gives -1 when the map stayed empty or partial after a failed build.
        return null != num ? num.intValue() : -1;
    }


    public final int toAttributeTypenum(String symbolApiName)
    {
        initializeAttrInfos();

        Integer num = (Integer) attrInfos.get(symbolApiName);

        return null != num ? num.intValue() : -1;
    }


    public final int toAttributeValueNum(String apiName) throws AMethodException
    {
        initializeAttrValueInfos();

        Integer num = (Integer) attrValueInfos.get(apiName);

        return null != num ? num.intValue() : -1;
    }


    private void initializeSymbolInfos()
    {
        if (symbolInfos != null)
            return;
        symbolInfos = createInfoMap(new IMethodAccess() {
            public Set getTypeNums() throws Exception
            {
                return method.getISymbolMethod().getAllowedSymbolNums();
            }


            public String getApiName(int typenum) throws Exception
            {
                return method.getISymbolMethod()
                    .getSymbolTblEntry(typenum).a_APIName;
            }
        });
    }


    private void initializeAttrInfos()
    {
        if (attrInfos != null)
            return;
        attrInfos = createInfoMap(new IMethodAccess() {
            public Set getTypeNums() throws Exception
            {
                return method.getIAttributeMethod().getAllowedAttrTypeNums();
            }


            public String getApiName(int typenum) throws Exception
            {
                return method.getIAttributeMethod()
                    .getAttrTypeTblEntry(typenum).a_APIName;
            }
        });
    }


    private void initializeAttrValueInfos() throws AMethodException
    {
        if (attrValueInfos != null)
            return;
        attrValueInfos = createInfoMap(new IMethodAccess() {
            public Set getTypeNums() throws Exception
            {
                // Value numbers are collected across all allowed attribute types into one set, so
                // a number allowed by several attribute types appears once.
                HashSet nums = new HashSet();
                IAttributeMethod attrMeth = method.getIAttributeMethod();
                Set valueAttrNums = attrMeth.getAllowedAttrTypeNums();
                for (Iterator it = valueAttrNums.iterator(); it.hasNext();) {
                    final int attrTypeNum = ((Integer) it.next()).intValue();
                    Set valueNums = attrMeth
                        .getAllowedAttrValueTypeNums(attrTypeNum);
                    nums.addAll(valueNums);
                }
                return nums;
            }


            public String getApiName(int typenum) throws Exception
            {
                IAttributeMethod attrMeth = method.getIAttributeMethod();
                Set attrNums = attrMeth.getAllowedAttrTypeNums();
                // Takes the name from the first attribute type, in set iteration order, that
                // allows this value number, so a shared value number maps to one name only; if no
                // attribute type allows it, null is returned.
                for (Iterator it = attrNums.iterator(); it.hasNext();) {
                    final int attrTypeNum = ((Integer) it.next()).intValue();
                    if (attrMeth.getAllowedAttrValueTypeNums(attrTypeNum)
                        .contains(Integer.valueOf(typenum)))
                        return attrMeth.getAttrValueTypeTblEntry(
                            attrTypeNum, typenum).a_APIName;
                }
                return null;
            }
        });
    }


    private static HashMap createInfoMap(IMethodAccess methAccess)
    {
        HashMap map = new HashMap();

        try {
            final Set OMTypes = methAccess.getTypeNums();

            Iterator it = OMTypes.iterator();
            while (it.hasNext()) {
                final int typeNum = ((Integer) it.next()).intValue();
                final String typeApiName = methAccess.getApiName(typeNum);

                Integer nTypeNum = Integer.valueOf(typeNum);
                // A duplicate API name overwrites the number stored earlier, and a null name
                // becomes a null key.
                map.put(typeApiName, nTypeNum);
            }
        }
        catch (Exception e) {
            // On any failure the error is logged and the entries gathered so far are returned;
            // since the caller stores this map, its build is not retried later.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                Level.SEVERE, "Cannot read method data.", e);
        }

        return map;
    }
}
