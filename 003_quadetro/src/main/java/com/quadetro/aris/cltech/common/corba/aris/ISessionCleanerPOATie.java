/*
 * Tie servant that lets any ISessionCleanerOperations object serve requests without extending the
 * skeleton: the inherited _invoke calls cleanDeadSessions here, which forwards to the delegate. A
 * POA given at construction overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.PortableServer.POA;

public class ISessionCleanerPOATie
        extends ISessionCleanerPOA
{
        // Hier das Objekt, welches den Servant ersetzt
        private ISessionCleanerOperations _ob_delegate_;

        /**
         * Stays null with the one-argument constructor, so _default_POA falls back to the
         * inherited default.
         */
        private POA _ob_poa_;

        public ISessionCleanerPOATie(final ISessionCleanerOperations delegate)
        {
                this._ob_delegate_ = delegate;
        }

        public ISessionCleanerPOATie(final ISessionCleanerOperations delegate,
                final POA poa)
        {
                this._ob_delegate_ = delegate;
                this._ob_poa_ = poa;
        }

        public ISessionCleanerOperations _delegate()
        {
                return this._ob_delegate_;
        }

        public void _delegate(final ISessionCleanerOperations delegate)
        {
                this._ob_delegate_ = delegate;
        }

        @Override
        public POA _default_POA()
        {
                if (this._ob_poa_ != null) {
                        return this._ob_poa_;
                }
                 return super._default_POA();
        }


        //Ab hier die Methoden des IDL-Interfaces

        /*
         * Cleans dead sessions.
         */
        public void cleanDeadSessions()
        {
                this._ob_delegate_.cleanDeadSessions();
        }

}
