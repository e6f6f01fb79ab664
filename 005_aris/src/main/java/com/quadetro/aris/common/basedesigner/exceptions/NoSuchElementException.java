package com.quadetro.aris.common.basedesigner.exceptions;

import com.quadetro.aris.common.ADebug;

/**
 * Will be thrown, if an element contained at an container can't be found or doesn't exists.
 */
public class NoSuchElementException extends DesignerException
{
        private final Object m_container;
        /**
         * Not checked for null, unlike the container. A null element is stored as given.
         */
        private final Object m_element;

        /**
         * @param container our container used for searching
         * @param element the element to find
         * @param message this Exception's description
         */
        public NoSuchElementException(Object container, Object element, String message)
        {
            super(message);
            // The container is asserted non-null. Callers that search without a container cannot
            // use this exception.
            ADebug.Assert(container != null, "Parameter \"container\" darf nicht null sein!");

            this.m_container = container;
            this.m_element = element;
        }

        /**
         * @return our container used for searching
         */
        public final Object getContainer()
        {
            return this.m_container;
        }

        /**
         * @return the element we searched at the <code>m_container</code>
         */
        public final Object getElement()
        {
            return this.m_element;
        }
}
