/*
 * Contract for a BI model that can be created, read, updated from another model, saved and
 * deleted. It exposes its child models, contained objects, connections, integer-keyed attributes,
 * key and parent object.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.Map;

public interface IBIModel {
    void create() throws ABIException;

    void update(IBIModel model) throws ABIException;

    void save() throws ABIException;

    boolean read() throws ABIException;

    Collection<IBIModel> getChildren() throws ABIException;

    Collection<IBIObject> getContent() throws ABIException;

    Collection<IBICxn> getCxns() throws ABIException;

    Map<Integer, Object> getAttributes();

    ABIKey getKey();

    IBIObject getParent();

    void delete() throws ABIException;
}
