/*
 * Base for a UmlElement's collection of related elements. It observes its owner and reacts to
 * deletion, undeletion and garbage-collection hints. update turns deleted and undeleted hints into
 * the subclass's delete and undelete. On a garbage-collected hint it detaches from the element
 * that sent it, and also from the contained elements when that element is the owner. Subclasses
 * announce insertions, removals and reordering through sendInsertedHint, sendRemovedHint and
 * sendPositionChangedHint. These build hint objects reflectively from the hint classes passed in
 * at construction and send them through owner.notifyObservers. The factories are shared between
 * containers through a static cache keyed by the three hint classes.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.utils.Assertions;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class UmlElementContainer<T extends IUmlElement> implements Observing {

    /**
     * Static and shared by every container, so containers with the same three hint classes reuse
     * one HintFactoryGroup.
     */
    protected static Map<HintFactoryCacheKey, HintFactoryGroup> hintFactoriesCache =
        new HashMap<HintFactoryCacheKey, HintFactoryGroup>();

    /**
     * Value reserved for "no position", outside the valid index range that starts at zero.
     */
    public static final int INVALID_POSITION = -1;

    protected final UmlElement owner;
    protected HintFactoryGroup<T> hintFactoryGroup;

    public UmlElementContainer(UmlElement owner, Class<? extends UpdateHint> insertedHintClass,
        Class<? extends UpdateHint> removedHintClass, Class<? extends UpdateHint> positionChangedHintClass) {
        this.owner = owner;
        // Attaching here means the container receives every hint the owner dispatches from
        // construction on.
        owner.attachObserver(this);

        HintFactoryCacheKey key =
            new HintFactoryCacheKey(insertedHintClass, removedHintClass, positionChangedHintClass);

        // Reuses a cached group. Otherwise the group is built once, which resolves the reflective
        // constructors, and then stored.
        if (hintFactoriesCache.containsKey(key)) {
            hintFactoryGroup = hintFactoriesCache.get(key);
        } else {
            hintFactoryGroup =
                new HintFactoryGroup<T>(insertedHintClass, removedHintClass, positionChangedHintClass);
            hintFactoriesCache.put(key, hintFactoryGroup);
        }

    }

    public abstract int getElementCount();

    public abstract boolean isEmpty();

    public abstract T getElementAt(int i);

    public abstract int getPosition(T element);

    public abstract boolean containsElement(T elem);

    public final Iterator<T> getElements() {
        return getElementList().iterator();
    }

    public abstract List<T> getElementList();

    public abstract void removeAll();

    /**
     * The originator is cast to T without a check. Hints of other types are ignored.
     */
    public final void update(UpdateHint hint) {
        if (hint instanceof IUmlElement.ElementDeletedHint) {
            T element = (T)hint.getOriginator();
            delete(element);
        } else if (hint instanceof IUmlElement.ElementUndeletedHint) {
            T element = (T)hint.getOriginator();
            undelete(element);
        } else if (hint instanceof IUmlElement.ElementGarbageCollectedHint) {
            // Detaches from whichever element was collected. When that element is the owner, the
            // subclass also detaches from all contained elements.
            hint.getOriginator().detachObserver(this);
            if (hint.getOriginator().equals(owner)) {
                detachObserverFromElements();
            }
        }
    }

    protected abstract void delete(T element);

    protected abstract void undelete(T element);

    protected abstract void detachObserverFromElements();

    /**
     * A null hint class at construction leaves the factory null, and then no inserted hint is
     * sent.
     */
    protected final void sendInsertedHint(T elem) {
        if (hintFactoryGroup.getInsertedHintFactory() != null) {
            owner.notifyObservers(hintFactoryGroup.getInsertedHintFactory().createHint(elem));
        }
    }

    protected final void sendRemovedHint(T elem) {
        if (hintFactoryGroup.getRemovedHintFactory() != null) {
            owner.notifyObservers(hintFactoryGroup.getRemovedHintFactory().createHint(elem));
        }
    }

    protected final void sendPositionChangedHint(T elem) {
        if (hintFactoryGroup.getPositionChangedHintFactory() != null) {
            owner.notifyObservers(hintFactoryGroup.getPositionChangedHintFactory().createHint(elem));
        }
    }

    /**
     * Creates hints of one class by calling that class's one-argument constructor with the
     * affected element.
     */
    protected static class HintFactory<T extends IUmlElement> {
        private Class hintClass;
        private Constructor hintConstructor;

        HintFactory(Class<? extends UpdateHint> hintClass) {
            this.hintClass = hintClass;
            initConstructor();
        }

        /**
         * A reflective failure is reported through the state assertion with the exception's
         * message.
         */
        public UpdateHint createHint(T element) {
            try {
                return (UpdateHint)hintConstructor.newInstance(element);
            } catch (Exception e) {
                Assertions.assertState(false, e.getMessage());
            }
            return null;
        }

        /**
         * Picks the first public constructor that has exactly one parameter. The parameter type is
         * not checked, and the order of getConstructors is unspecified. The assertion fails when
         * the class has no such constructor.
         */
        private void initConstructor() {
            Constructor[] constructors = hintClass.getConstructors();
outerloop:
            for (Constructor constructor : constructors) {
                Class[] parameterTypes = constructor.getParameterTypes();
                if (parameterTypes.length == 1) {
                    hintConstructor = constructor;
                    break outerloop;
                }
            }
            Assertions.assertState(hintConstructor != null, "No matching constructor found!");
        }
    }

    /**
     * Holds up to three hint factories. Any of them is null when its hint class was null.
     */
    protected static class HintFactoryGroup<T extends IUmlElement> {

        private HintFactory<T> insertedHintFactory;

        private HintFactory<T> removedHintFactory;

        private HintFactory<T> positionChangedHintFactory;

        public HintFactoryGroup(Class<? extends UpdateHint> insertedHintClass,
            Class<? extends UpdateHint> removedHintClass, Class<? extends UpdateHint> positionChangedHintClass) {
            if (insertedHintClass != null) {
                insertedHintFactory = new HintFactory<T>(insertedHintClass);
            }

            if (removedHintClass != null) {
                removedHintFactory = new HintFactory<T>(removedHintClass);
            }
            if (positionChangedHintClass != null) {
                positionChangedHintFactory = new HintFactory<T>(positionChangedHintClass);
            }
        }

        public HintFactory<T> getInsertedHintFactory() {
            return insertedHintFactory;
        }

        public HintFactory<T> getRemovedHintFactory() {
            return removedHintFactory;
        }

        public HintFactory<T> getPositionChangedHintFactory() {
            return positionChangedHintFactory;
        }

    }

    /**
     * Cache key whose equality is the null-safe equality of the three hint classes.
     */
    protected static class HintFactoryCacheKey {
        private Class insertedHintClass;
        private Class removedHintClass;
        private Class positionChangedHintClass;

        public HintFactoryCacheKey(Class positionChangedHintClass, Class insertedHintClass,
            Class removedHintClass) {
            this.positionChangedHintClass = positionChangedHintClass;
            this.insertedHintClass = insertedHintClass;
            this.removedHintClass = removedHintClass;
        }

        /**
         * Weighted sum, where a null class contributes 0. Example: with only the inserted class
         * set, the hash is 11 times that class's hashCode.
         */
        public int hashCode() {
            int hashCode = 0;
            if (insertedHintClass != null) {
                hashCode += 11 * insertedHintClass.hashCode();
            }
            if (removedHintClass != null) {
                hashCode += 17 * removedHintClass.hashCode();
            }
            if (positionChangedHintClass != null) {
                hashCode += 23 * positionChangedHintClass.hashCode();
            }
            return hashCode;
        }

        public boolean equals(Object object) {
            if (object instanceof HintFactoryCacheKey) {
                return equals((HintFactoryCacheKey)object);
            }
            return false;
        }

        public boolean equals(HintFactoryCacheKey object) {
            return (equals(insertedHintClass, object.insertedHintClass)
                && equals(removedHintClass, object.removedHintClass) && equals(positionChangedHintClass,
                object.positionChangedHintClass));
        }

        /**
         * Two nulls are equal, and a null paired with a non-null value is unequal. Otherwise
         * equals decides.
         */
        private boolean equals(Object ob1, Object ob2) {
            boolean result = false;
            if (ob1 == null && ob2 == null) {
                result = true;
            } else if (ob1 != null && ob2 != null) {
                result = ob1.equals(ob2);
            }
            return result;
        }

    }
}
