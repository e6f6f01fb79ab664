/*
 * Serializable mutable box around one Member in a public field, which stays null when the
 * no-argument constructor is used.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MemberHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 5831947650153257736L;

    public Member value;

    public MemberHolder()
    {}

    public MemberHolder(Member value)
    { this.value = value; }
}
