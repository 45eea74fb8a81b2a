/*
 * Compares a server-supplied version with the installed version code and, if the server's is
 * newer, downloads the APK on a worker thread and then opens the system installer. Progress is
 * shown both in a custom status-bar notification and in an UpdateDialog. Download callbacks post
 * Messages to mNotifyHandler, which runs onDowning, onDownSuccess or onDownError on the handler's
 * thread. The shared flag mIsDowning is set when a download starts and cleared on success or
 * error; while it is set, checkUpdateApp only reshows the dialog. The APK is written under a
 * temporary name and renamed to the final name after a complete download.
 */
package com.valrorio.app.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.AppUtils;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.AppVersionInfo;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.netrequest.download.DownloadListener;
import com.valrorio.app.module.netrequest.download.FileDownloadManager;
import com.valrorio.app.module.user.utils.UserSettingHelper;
import com.valrorio.app.widget.dialog.UpdateDialog;

import java.io.File;

/**
 * 版本检查更新工具
 */

public class CheckUpdateUtil {

    /**
     * Single shared instance, created on the first getInstance call under a class lock.
     */
    private static CheckUpdateUtil mCheckUpdateUtil;//单利
    private NotificationManager mNotificationManager = null;//通知管理器
    /**
     * Every notify and cancel uses this one id, so the download keeps updating a single
     * notification entry instead of adding new ones.
     */
    private int mNotification_id = 19172439;//通知消息栏ID
    private Context mContext = null;//上下文
    private Notification mNotification;//通知消息栏
    private UpdateDialog mUpdateDialog;//更新弹出框
    private boolean mIsDowning = false;//标记当前是否正在下载
    private boolean mIsDBDowning = false;
    private static final int VIEW_LAYOUT_NOTIFY = R.layout.common_layout_update;//信息栏布局
    private static final int VIEW_ID_TITLE = R.id.common_update_title;//信息栏标题
    private static final int VIEW_ID_PROGRESS = R.id.common_update_progress;//信息栏进度条
    private static final String DB_PATH = "db/car_peccancy_config.db";
    private static final int MSG_TYPE_DOWN_ING = 1;//下载中
    private static final int MSG_TYPE_DOWN_SUCCESS = 2;//下载成功
    private static final int MSG_TYPE_DOWN_ERROR = 3;//下载失败
    private static final int MSG_TYPE_DB_DOWN_ING = 4;//下载中
    private static final int MSG_TYPE_DB_DOWN_SUCCESS = 5;//下载成功
    private static final int MSG_TYPE_DB_DOWN_ERROR = 6;//下载失败
    /**
     * The no-argument Handler binds to the looper of the thread that builds the singleton, so
     * download events from the worker thread reach that thread before touching the notification
     * and dialog.
     */
    private Handler mNotifyHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TYPE_DOWN_ING:
                    // For progress messages, arg1 carries the bytes downloaded and arg2 the total
                    // size, both narrowed to int by the sender.
                    int downLoadFileSize = msg.arg1;
                    int fileSize = msg.arg2;
                    onDowning(downLoadFileSize, fileSize);
                    break;
                case MSG_TYPE_DOWN_SUCCESS:
                    onDownSuccess();
                    break;
                case MSG_TYPE_DOWN_ERROR:
                    onDownError();
                    break;
                default:break;
            };
        }
    };

    /**
     * 私有化默认构造器，禁止自行创建对象
     */
    private CheckUpdateUtil(){}

    /**
     * 获取单利
     * @return
     */
    public static CheckUpdateUtil getInstance(Context context){
        if(mCheckUpdateUtil==null){
            synchronized(CheckUpdateUtil.class){
                if(mCheckUpdateUtil==null){
                    mCheckUpdateUtil=new CheckUpdateUtil();
                }
            }
        }
        // Each call replaces the stored context with the application context, so the singleton
        // does not keep an activity passed in.
        mCheckUpdateUtil.setContext(context.getApplicationContext());
        return mCheckUpdateUtil;
    }

    /**
     * 获取上下文
     * @return
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 设置上下文
     * @param context 新的上下文
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * 查看是否有版本更新
     */
    public void checkUpdateApp(final UsualFragment fragment, boolean isAlwaysToast , AppVersionInfo config){
        // While a download is running, a new check only brings the progress dialog back and never
        // starts a second download.
        if (mIsDowning){
            showUpdateDialog(fragment);
            return;
        }
        // A null config counts as no newer version. Only a strictly greater number triggers an
        // update, e.g. server 12 against installed 11; equal numbers fall to the else branch.
        if (config != null && config.getVersion() > AppUtils.getAppVersionCode()) {
            final String url = config.getUrl();
            // With the auto-update setting on, the download starts at once without asking; this
            // method reads only the setting and checks no network type.
            boolean isAutoWithWifi = new UserSettingHelper().isAutoUpdateWithWifi();
            if (isAutoWithWifi){
                showUpdateDialog(fragment);
                updateApk(url);
            }else {
                new AlertDialog.Builder()
                        .setContentText("确定要更新版本？")
                        .setRightText("确认升级")
                        .setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showUpdateDialog(fragment);
                        updateApk(url);
                    }
                }).build().show(fragment.getFragmentManager(),"");
            }
        }else{
            // The "already latest" toast appears only when the caller asks for it, so a silent
            // background check shows nothing.
            if (isAlwaysToast){
                fragment.showToast("已经是最新版本！");
            }
        }
    }

    /**
     * 将字符型版本号转换为整型
     * @param strVersionCode
     * @return
     */
    private int getIntVersionCode(String strVersionCode){
        int versionCode = -1;
        try{
            versionCode = Integer.parseInt(strVersionCode);
        }catch(Exception e){

        }
        return versionCode;
    }

    /**
     * 显示提示信息
     * @param context
     * @param text
     * @param isAlwaysShow
     */
    private void showToast(Context context, String text, boolean isAlwaysShow){
        if(isAlwaysShow){
            ViewUtil.showShortToast(context, text);
        }
    }

    /**
     *更新APK
     */
    private void updateApk(String url){
        // Leftover partial and finished files are removed first, so a new download never resumes
        // from or installs an old file; a failed delete is only printed.
        if(!mIsDowning){
            try {
                File downFile=new File(getDowningPath());
                File apkFile=new File(getDownOverPath());
                downFile.delete();
                apkFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationInit();
            downloadApk(url);
            // The flag is set only after downloadApk returns, because downloadApk itself skips
            // when mIsDowning is true; setting it earlier would start no download.
            mIsDowning = true;
        }
    }

    /*
     * 显示更新对话框
     */
    private void showUpdateDialog(UsualFragment fragment){
        try {
            // An existing dialog that is not resumed is dismissed and dropped so a new one is
            // created below; a resumed dialog is kept and reused as it is.
            if(mUpdateDialog!=null&&!mUpdateDialog.isResumed()){
                mUpdateDialog.dismiss();
                mUpdateDialog=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(mUpdateDialog==null) {
            mUpdateDialog=new UpdateDialog();//创建对话框
            mUpdateDialog.show(fragment.getChildFragmentManager(),"更新对话框");
            mUpdateDialog.setDismissListener(new UpdateDialog.OnDismissListener() {
                @Override
                public void onDismiss(UpdateDialog updateDialog) {
                    // Clearing the field on dismiss lets the next showUpdateDialog create a fresh
                    // dialog, and makes setUpdateDialogProgress skip updates while no dialog is
                    // shown.
                    mUpdateDialog=null;
                }
            });
        }
    }

    /**
     * 设置更新对话框进度
     * @param downLoadFileSize 当前已下载
     * @param fileSize 总大小
     */
    private void setUpdateDialogProgress(int downLoadFileSize, int fileSize){
        if(mUpdateDialog!=null) {
            // The dialog takes a fraction from 0 to 1, e.g. 512 of 2048 bytes gives 0.25.
            float progress=downLoadFileSize/(float)fileSize;
            mUpdateDialog.setProgress(progress);
        }
    }

    /**
     *初始化通知消息栏
     */
    private void notificationInit(){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext());
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_launcher);//设置通知图标
        //创建通知
        mNotification = builder.build();
        mNotification.tickerText= "开始下载";//在顶部状态栏中的提示信息
        // FLAG_NO_CLEAR stops the user from swiping the notification away during the download;
        // onDownSuccess and onDownError remove the flag again.
        mNotification.flags|= Notification.FLAG_NO_CLEAR;//设置通知不可清除
        //设置自定义的状态栏样式
        mNotification.contentView = new RemoteViews(getContext().getPackageName(), VIEW_LAYOUT_NOTIFY);
        //通知栏点击意图
        mNotification.contentIntent= PendingIntent.getActivity(mContext,0,new Intent(),0);
        //通知管理器
        mNotificationManager=(NotificationManager)getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        //注册此通知
        mNotificationManager.notify(mNotification_id, mNotification);
    }

    /**
     * 下载安装包
     */
    private void downloadApk(String url){
        if(!mIsDowning){
            new Thread(new Runnable() {

                // Fraction last sent to the handler for this download; it starts at 0 because each
                // download gets a new Runnable.
                private float mLastPercent;

                @Override
                public void run() {
                    String savePath = getDowningPath();
                    FileDownloadManager.downFile(url, savePath, new DownloadListener() {
                        @Override
                        public void start() {
                            Message msg = new Message();
                            msg.what = MSG_TYPE_DOWN_ING;
                            msg.arg1 = 0;
                            // The start event posts 0 of 100, so the notification shows 0% before
                            // any byte arrives and onDowning divides by a non-zero total.
                            msg.arg2 = 100;
                            mNotifyHandler.sendMessage(msg);
                        }
                        @Override
                        public void downloading(long downloadCount, long total) {
                            Message msg = new Message();
                            msg.what = MSG_TYPE_DOWN_ING;
                            msg.arg1 = (int) downloadCount;
                            msg.arg2 = (int) total;
                            float percent = downloadCount / (float) total;
                            //每下载1%或下载完成时，更新一次通知信息栏
                            if ((percent - mLastPercent) >= 0.01f || downloadCount == total) {
                                mNotifyHandler.sendMessage(msg);
                                mLastPercent = percent;
                            }
                        }
                        @Override
                        public void complete(String savePath) {
                            Message msg = new Message();
                            msg.what = MSG_TYPE_DOWN_SUCCESS;
                            mNotifyHandler.sendMessage(msg);
                        }
                        @Override
                        public void error(String errorMsg) {
                            Message message = new Message();
                            message.what = MSG_TYPE_DOWN_ERROR;
                            mNotifyHandler.sendMessage(message);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * 下载中
     * @param downLoadFileSize 当前已下载
     * @param fileSize 总大小
     */
    private void onDowning(int downLoadFileSize, int fileSize){
        int result=0;
        // The multiplication is done in long so that large byte counts do not overflow int before
        // the division, e.g. 512 of 2048 gives 25. fileSize must not be 0.
        result=(int)((downLoadFileSize*100L)/fileSize);
        if(mNotification!=null){
            mNotification.tickerText= "正在下载";
            mNotification.contentView.setTextViewText(VIEW_ID_TITLE, getContext().getResources().getString(R.string.app_name) + " "+result+"%");//设置应用名称信息
            // The progress bar takes the raw byte counts as its maximum and current value, so no
            // scaling is needed.
            mNotification.contentView.setProgressBar(VIEW_ID_PROGRESS, fileSize, downLoadFileSize, false);//设置进度条，参数依次为最大值、当前进度、是否为不确定进度
            mNotificationManager.notify(mNotification_id, mNotification);
        }
        setUpdateDialogProgress(downLoadFileSize, fileSize);
    }

    /**
     * 下载成功
     */
    private void onDownSuccess(){
        // The ongoing notification is cancelled and reposted with the no-clear flag removed, so
        // the finished notice can be swiped away, and it plays the default sound.
        mNotificationManager.cancel(mNotification_id);
        mNotification.tickerText= "下载完成，点击安装";
        mNotification.flags&=~Notification.FLAG_NO_CLEAR;
        mNotification.contentView.setTextViewText(VIEW_ID_TITLE, getContext().getResources().getString(R.string.app_name) + " 下载完成");
        mNotification.contentView.setProgressBar(VIEW_ID_PROGRESS, 100, 100, false);
        //设置默认提示音
        mNotification.defaults |= Notification.DEFAULT_SOUND;
        mNotificationManager.notify(mNotification_id, mNotification);
        File downFile=new File(getDowningPath());
        File apkFile=new File(getDownOverPath());
        // The finished download is renamed from its temporary name to the final path before the
        // installer is pointed at it.
        downFile.renameTo(apkFile);
        //打开安装界面
        Uri uri = Uri.parse(getDownOverPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(BaseApplication.getInstance(), "com.tellenia.zgph.fileProvider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
        dismissUpdateDialog();
        // Clearing the flag lets a later checkUpdateApp start a new download.
        mIsDowning = false;
    }

    /**
     * 下载失败
     */
    private void onDownError(){
        mNotificationManager.cancel(mNotification_id);
        mNotification.tickerText= "下载失败";
        mNotification.flags&=~Notification.FLAG_NO_CLEAR;
        mNotification.contentView.setTextViewText(VIEW_ID_TITLE, getContext().getResources().getString(R.string.app_name) + " 下载失败");
        mNotification.contentView.setProgressBar(VIEW_ID_PROGRESS, 100, 100, false);
        mNotificationManager.notify(mNotification_id, mNotification);
        dismissUpdateDialog();
        // Same reset as after success, so the user can retry; a partial file left behind is
        // deleted by the next updateApk.
        mIsDowning=false;
    }

    /**
     * 关闭更新对话框
     */
    private void dismissUpdateDialog(){
        try {
            if(mUpdateDialog!=null){
                mUpdateDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取APK下载中缓存路径
     * @return
     */
    private String getDowningPath(){
        // The trailing underscore marks the file as incomplete; onDownSuccess renames it to the
        // path returned by getDownOverPath.
        return BaseApplication.getInstance().getExternalCacheDir()+"/upate/apk/update.apk_";
    }

    /**
     * 获取APK下载完成后缓存路径
     * @return
     */
    private String getDownOverPath(){
        return BaseApplication.getInstance().getExternalCacheDir()+"/upate/apk/update.apk";
    }

    /**
     * 获取DB下载中缓存路径
     * @return
     */
    private String getDBDowningPath(){
        return BaseApplication.getInstance().getExternalCacheDir()+"upate/db/tmp.db_";
    }
}
