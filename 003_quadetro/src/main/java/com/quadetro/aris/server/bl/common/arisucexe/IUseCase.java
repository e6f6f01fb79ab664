/*
 * Declares an operation whose execute() may throw DLException and returns records grouped under
 * integer keys, plus a map of lock types per record. Both maps are public and mutable.
 */
package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public interface IUseCase {
    public IUseCase.AUseCaseResult execute() throws DLException;

    public static class AUseCaseResult {
        public Map<Integer, Set<IRecord>> m_Records = null;
        public Map<IRecord, ALockType> m_LockInfos = null;
        private static final Map<IRecord, ALockType> m_EmptyLockInfos = new HashMap<>(1);
        /**
         * The one-argument constructor hands every instance this one shared empty lock map, and
         * getNullObj returns this one instance, so a write to their maps is seen by every holder.
         */
        private static final IUseCase.AUseCaseResult m_NullObj = new IUseCase.AUseCaseResult(new HashMap(1), new HashMap(1));

        public AUseCaseResult(Map<Integer, Set<IRecord>> a_Records) {
            this(a_Records, m_EmptyLockInfos);
        }

        public AUseCaseResult(Map<Integer, Set<IRecord>> a_Records, Map<IRecord, ALockType> a_LockInfos) {
            this.m_Records = a_Records;
            this.m_LockInfos = a_LockInfos;
        }

        public static IUseCase.AUseCaseResult getNullObj() {
            return m_NullObj;
        }
    }
}
