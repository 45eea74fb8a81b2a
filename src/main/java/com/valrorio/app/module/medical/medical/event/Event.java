/*
 * Groups the event classes posted between medical screens: an empty marker for a successful order
 * application, and a list-refresh request carrying an optional target.
 */
package com.valrorio.app.module.medical.medical.event;

public class Event {


    public static class MedicalPlaceOrderApplySuccess {
    }

    public static class OrderListRefreshList {
        /**
         * Stays -1 when the no-argument constructor is used.
         */
        private int refreshTarget = -1;

        public OrderListRefreshList() {
        }

        public OrderListRefreshList(int refreshTarget) {
            this.refreshTarget = refreshTarget;
        }

        public int getRefreshTarget() {
            return refreshTarget;
        }
    }
}
