/*
 * Groups small event classes as static nested types. Most have no fields, so a receiver can tell
 * them apart only by their class. A few carry one value passed to the constructor: a boolean flag,
 * an int comment type, an int error code or an AddressBean.
 */
package com.valrorio.app.util.event;

import com.valrorio.app.module.offline.bean.AddressBean;

public class DataEvent {
    public static class RefundInfoRefresh {}
    public static class H5PayComplete{
    }

    public static class RefundApplySuccess{
    }

    public static class OnSetPayPassword{
        private boolean isSuccess;

        public OnSetPayPassword(boolean success) {
            isSuccess = success;
        }

        public boolean getSuccess(){
            return isSuccess;
        }
    }

    public static class OnQrPaySuccess{
    }

    /**
     * The type passed to the constructor is stored without any check, so a receiver may get values
     * other than COMMENT_TYPE_FIRST (1) or COMMENT_TYPE_APPEND (2).
     */
    public static class OnGoodsCommentSuccess{
        // 第一次评论
        public static final int COMMENT_TYPE_FIRST = 1;
        // 追加评论
        public static final int COMMENT_TYPE_APPEND = 2;

        private int type;

        public OnGoodsCommentSuccess(int type) {
            this.type = type;
        }

        public int getType(){
            return type;
        }
    }

    public static class OrderRefreshEvent{
    }

    public static class OnOrderDeleteEvent{
    }

    public static class OnAddressDeleteEvent{
    }

    public static class OnAddressChangedEvent{
    }

    public static class IdCardAuditDone {}

    public static class OnChangedStoreListEvent {
        /**
         * Stored as given, including null, and returned unchanged by getAddressBean.
         */
        private AddressBean addressBean;

        public OnChangedStoreListEvent(AddressBean addressBean) {
            this.addressBean = addressBean;
        }

        public AddressBean getAddressBean() {
            return addressBean;
        }
    }

    public static class OnFinishDetailGoodsEvent {}
    public static class OnFinishOrderEvent {}
    public static class OnBackOrderEvent {}
    public static class OnBackHomeEvent {}

    public static class OnDBUploadSuccess {
    }

    /**
     * Holds the error code given at construction; unlike the other payload events it can be
     * replaced later through setmErrCode.
     */
    public static class OnWXPayRespEvent {
        private int mErrCode;

        public OnWXPayRespEvent(int errCode) {
            mErrCode = errCode;
        }

        public int getmErrCode() {
            return mErrCode;
        }

        public void setmErrCode(int mErrCode) {
            this.mErrCode = mErrCode;
        }
    }

    /**
     * The flag tells a receiver whether the user logged out on purpose; the setter lets a sender
     * change it after construction.
     */
    public static class OnLoginInvalidateEvent {
        private boolean mIsLogoutByUser;

        public boolean isIsLogoutByUser() {
            return mIsLogoutByUser;
        }

        public void setIsLogoutByUser(boolean isLogoutByUser) {
            mIsLogoutByUser = isLogoutByUser;
        }

        public OnLoginInvalidateEvent(boolean isLogoutByUser) {
            mIsLogoutByUser = isLogoutByUser;
        }
    }

    /**
     * Carries whether the login switched accounts; the flag is set by the constructor and can be
     * changed by the setter.
     */
    public static class OnLoginEvent {
        private boolean mIsSwitchAccount;

        public boolean isSwitchAccount() {
            return mIsSwitchAccount;
        }

        public void setIsSwitchAccount(boolean isSwitchAccount) {
            mIsSwitchAccount = isSwitchAccount;
        }

        public OnLoginEvent(boolean isSwitchAccount) {
            mIsSwitchAccount = isSwitchAccount;
        }
    }

}
