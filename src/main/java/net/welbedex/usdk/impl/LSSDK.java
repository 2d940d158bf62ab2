/*
 * Runs the QuickSDK channel for the game layer. initSDK has to run first: it starts backend init,
 * forwards activity lifecycle events, sets landscape mode, registers every channel notifier, and
 * then starts the channel SDK with GameID and AppKey from SDKParams. Login goes to the channel,
 * and its notifier passes the channel UID and token to auth, which exchanges them for a UToken
 * through ActionCenter. Payment first asks the backend for a preorder and opens the channel
 * payment only on code 200. The product name and ID from that call are kept in fields so the pay
 * notifier can report them.
 */
package net.welbedex.usdk.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import net.welbedex.usdk.WelbeDexUSDK;
import net.welbedex.usdk.InitResult;
import net.welbedex.usdk.PayParams;
import net.welbedex.usdk.PayResult;
import net.welbedex.usdk.SDKParams;
import net.welbedex.usdk.UserExtraData;
import net.welbedex.usdk.data.UToken;
import net.welbedex.usdk.data.remote.ActionCenter;
import net.welbedex.usdk.data.remote.req.InitParams;
import net.welbedex.usdk.data.remote.req.PaymentParams;
import net.welbedex.usdk.data.remote.req.ThirdLoginParams;
import net.welbedex.usdk.data.remote.res.LoginResult;
import net.welbedex.usdk.data.remote.res.PreorderResult;
import net.welbedex.usdk.internal.ActivityCallbackAdapter;

/**
 * Connects WelbeDexUSDK to the QuickSDK channel. It forwards lifecycle, login, role data, payment
 * and exit calls, and turns channel callbacks into WelbeDexUSDK results.
 */
class LSSDK {

    /**
     * One instance is shared by LSUser and LSPay, so the product fields and the registered
     * notifiers belong to a single object.
     */
    private static LSSDK instance;
    /**
     * Creates the instance lazily on the first call, and later calls return that same object.
     */
    static LSSDK getInstance(){
        if(instance==null){
            instance = new LSSDK();
        }
        return instance;
    }

    /**
     * Set by pay and read by the pay notifier's success handler, so they describe the product of
     * the most recent pay call.
     */
    private String productName;
    private String productId;
    private LSSDK() {
    }

    /**
     * Must run before login, pay or exit, because it registers the notifiers that deliver every
     * channel result; LSUser calls it from its constructor.
     */
    void initSDK(Activity context) {
        // Starts the backend init request with a null callback, so its outcome is not reported
        // here.
        ActionCenter.toInit(new InitParams(), null);

        // Final copy for the anonymous callback class; every lifecycle hook forwards to the
        // channel SDK with the activity captured at init time.
        final Activity finalContext = context;
        WelbeDexUSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

            @Override
            public void onStart() {
                Sdk.getInstance().onStart(finalContext);
            }

            @Override
            public void onResume() {
                Sdk.getInstance().onResume(finalContext);
            }

            @Override
            public void onPause() {
                Sdk.getInstance().onPause(finalContext);
            }

            @Override
            public void onStop() {
                Sdk.getInstance().onStop(finalContext);
            }

            @Override
            public void onDestroy() {
                Sdk.getInstance().onDestroy(finalContext);
            }

            @Override
            public void onRestart() {
                Sdk.getInstance().onRestart(finalContext);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Sdk.getInstance().onActivityResult(finalContext,requestCode,resultCode,data);
            }

            @Override
            public void onNewIntent(Intent intent) {
                // Unlike the other hooks, this channel call takes only the intent and no activity.
                Sdk.getInstance().onNewIntent(intent);
            }
        });
        // The channel SDK is told the game runs in landscape.
        QuickSDK.getInstance().setIsLandScape(true);

        // Notifiers are set before Sdk init below, so the InitNotifier is already in place when
        // init reports its outcome.
        initQkNotifiers();

        SDKParams sdkParams = WelbeDexUSDK.getInstance().getSDKParams();
        // Both values are read from SDKParams under these exact keys and passed unchanged to the
        // channel init.
        String gameID = sdkParams.getString("GameID");
        String appKey = sdkParams.getString("AppKey");
        Sdk.getInstance().init(context,gameID,appKey);
        // The create event is forwarded here once, right after init, rather than through the
        // activity callback registered above.
        Sdk.getInstance().onCreate(context);
    }

    void login(Activity context){
        User.getInstance().login(context);
    }

    void logout(Activity context){
        User.getInstance().logout(context);
    }

    /**
     * If the channel shows its own exit dialog, exit goes straight to it; otherwise a local dialog
     * asks first, only the positive button calls exit, and the negative button, with a null
     * listener, just dismisses.
     */
    void exit(final Activity context){

        if(QuickSDK.getInstance().isShowExitDialog()){
            Sdk.getInstance().exit(context);
        }else{
            AlertDialog.Builder builder=new AlertDialog.Builder(context)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            Sdk.getInstance().exit(context);
                        }
                    })
                    .setNegativeButton("取消", null);
            builder.show();
        }
    }

    /**
     * Copies the role data into a GameRoleInfo and converts numeric fields with String.valueOf, so
     * server ID 12 becomes "12". Fields that UserExtraData lacks are filled with empty strings.
     */
    void submitExtraData(Activity context, UserExtraData data){
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(String.valueOf(data.getServerID()));
        gameRoleInfo.setServerName(data.getServerName());
        gameRoleInfo.setGameRoleName(data.getRoleName());
        gameRoleInfo.setGameRoleID(data.getRoleID());
        gameRoleInfo.setGameUserLevel(data.getRoleLevel());
        gameRoleInfo.setVipLevel(String.valueOf(data.getVipLv()));
        gameRoleInfo.setGameBalance(String.valueOf(data.getMoneyNum()));
        gameRoleInfo.setPartyName(data.getUnionName());
        gameRoleInfo.setRoleCreateTime(String.valueOf(data.getCreateTime()));
        gameRoleInfo.setPartyId("");
        gameRoleInfo.setGameRoleGender("");
        gameRoleInfo.setGameRolePower("");
        gameRoleInfo.setPartyRoleId("");
        gameRoleInfo.setPartyRoleName("");
        gameRoleInfo.setProfessionId("");
        gameRoleInfo.setProfession("");
        gameRoleInfo.setFriendlist("");

        // Only data types 2, 3 and 4 reach the channel: type 2 passes true as the third argument,
        // 3 and 4 pass false, and any other type is dropped with no callback.
        switch (data.getDataType()){
            case 2:
                User.getInstance().setGameRoleInfo(context, gameRoleInfo, true);
                break;
            case 3:
            case 4:
                User.getInstance().setGameRoleInfo(context, gameRoleInfo, false);
                break;
            default:break;
        }
    }

    /**
     * Payment runs in two steps: a backend preorder through ActionCenter, then the channel
     * payment, which is reached only when the preorder returns code 200. Every other outcome ends
     * in onResult with code 11 or 0 and no channel call.
     */
    void pay(Activity context,final PayParams data){

        PaymentParams paymentParams = new PaymentParams();
        //商品名称
        paymentParams.setProductName(productName = data.getProductName());
        //商品ID
        paymentParams.setProductId(productId = data.getProductId());
        // The backend gets the price multiplied by 100, so a price of 6 is sent as 600. The
        // OrderInfo below carries the unscaled price.
        paymentParams.setPrice(String.valueOf(data.getPrice()* 100));
        paymentParams.setCpOrderId(data.getOrderID());
        //CP透传参数
        paymentParams.setExtendsParam1(data.getExtension());
        // The second extension field is always sent empty.
        paymentParams.setExtendsParam2("");
        paymentParams.setRoleId(data.getRoleId());
        paymentParams.setRoleName(data.getRoleName());
        paymentParams.setRoleLevel(String.valueOf(data.getRoleLevel()));
        paymentParams.setServerId(data.getServerId());
        paymentParams.setServerName(data.getServerName());
        //角色当前VIP等级
        paymentParams.setRoleVip(data.getVip());

        // Final copy so the asynchronous preorder callback can reach the activity.
        final Activity finalContext = context;
        ActionCenter.toPreorder(paymentParams, new ActionCenter.ResultCallback<PreorderResult>() {
            @Override
            public void onSuccess(PreorderResult result) {
                // The channel order is built from both sources: role and price from the original
                // PayParams, and order ID, goods name and extras from the preorder result.
                if(result.getCode()==200){
                    GameRoleInfo gameRoleInfo = new GameRoleInfo();
                    gameRoleInfo.setServerID(data.getServerId());
                    gameRoleInfo.setServerName(data.getServerName());
                    gameRoleInfo.setGameRoleName(data.getRoleName());
                    gameRoleInfo.setGameRoleID(data.getRoleId());
                    gameRoleInfo.setGameUserLevel(String.valueOf(data.getRoleLevel()));
                    gameRoleInfo.setVipLevel(data.getVip());
                    gameRoleInfo.setGameBalance(String.valueOf(data.getCoinNum()));
                    gameRoleInfo.setPartyName(data.getUnion());

                    //订单类，设置订单信息
                    OrderInfo orderInfo = new OrderInfo();
                    // The channel's CP order ID is the order ID returned by the preorder, not the
                    // orderID from PayParams that was sent to the backend.
                    orderInfo.setCpOrderID(result.getOrderId());//SDK订单号
                    orderInfo.setGoodsName(result.getProductName());//商品名称
                    // Each order is one unit, and its amount is the full price from PayParams.
                    orderInfo.setCount(1);
                    orderInfo.setAmount(data.getPrice());
                    orderInfo.setGoodsID(data.getProductId());
                    // The preorder's content string travels to the channel as the order's extras.
                    orderInfo.setExtrasParams(result.getContent());
                    //支付
                    Payment.getInstance().pay(finalContext, orderInfo, gameRoleInfo);
                }else{
                    // A rejected preorder reports code 11 with an empty message and shows the
                    // server's message in a toast instead.
                    WelbeDexUSDK.getInstance().onResult(11, "");
                    Toast.makeText(finalContext,result.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed request reports code 0 with the failure message, which keeps it apart
                // from the code 11 used for a rejection.
                WelbeDexUSDK.getInstance().onResult(0,message);
            }
        });
    }

    /**
     * Exchanges the channel UID and token for WelbeDexUSDK's own UToken. Every outcome calls
     * onAuthResult exactly once, and a rejection or failure passes an empty UToken.
     */
    private void auth(String channelUid,String channelToken){
        ThirdLoginParams params = new ThirdLoginParams();
        params.setChannelUid(channelUid);
        params.setChannelToken(channelToken);
        ActionCenter.to3rdLogin(params, new ActionCenter.ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Code 200 is the only success, and its uid and token become the UToken handed to
                // onAuthResult.
                if(result.getCode()==200){
                    String uid = result.getUid();
                    String token = result.getToken();
                    UToken uToken = new UToken(uid,token);
                    WelbeDexUSDK.getInstance().onAuthResult(uToken);
                }else{
                    WelbeDexUSDK.getInstance().onAuthResult(new UToken());
                }
            }

            @Override
            public void onFailure(String message) {
                WelbeDexUSDK.getInstance().onAuthResult(new UToken());
            }
        });
    }

    /**
     * Wires each channel notifier into WelbeDexUSDK. Results go out as onResult codes tied to the
     * event (1 and 2 for init, 5 for login failure or cancel, 8 and 9 for logout, 10 and 11 for
     * pay), and successes also go out as typed callbacks.
     */
    private void initQkNotifiers() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                //sdk初始化成功
                WelbeDexUSDK.getInstance().onResult(1, "");
                // Init success sends both code 1 and a new InitResult with no fields set here.
                InitResult result = new InitResult();
                WelbeDexUSDK.getInstance().onInitResult(result);
            }

            @Override
            public void onFailed(String code, String message) {
                //sdk初始化失败
                WelbeDexUSDK.getInstance().onResult(2, code);
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                //登陆成功回调
                if(userInfo!=null){
                    // Login success only starts auth, and the game learns the outcome through
                    // onAuthResult. A null UserInfo produces no callback at all.
                    auth(userInfo.getUID(),userInfo.getToken());
                }
            }

            @Override
            public void onCancel() {
                //用户取消登陆
                WelbeDexUSDK.getInstance().onResult(5, "取消登陆");
            }

            // Failure reports code 5 with the channel's code, the same result code that cancel
            // sends with a fixed text.
            @Override
            public void onFailed(String code, String message) {
                //登陆失败
                WelbeDexUSDK.getInstance().onResult(5, code);
            }

        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                //退出成功回调
                WelbeDexUSDK.getInstance().onResult(8, "");
                // Code 8 is sent before onLogout, and the account switch below sends the same
                // pair.
                WelbeDexUSDK.getInstance().onLogout();
            }

            @Override
            public void onFailed(String code, String message) {
                //退出失败回调
                WelbeDexUSDK.getInstance().onResult(9, code);
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                //切换成功回调
                WelbeDexUSDK.getInstance().onResult(8, "");
                // A switch is reported first as a logout of the old account, and then the new
                // account goes through auth like a fresh login.
                WelbeDexUSDK.getInstance().onLogout();
                if(userInfo!=null){
                    auth(userInfo.getUID(),userInfo.getToken());
                }
            }

            // Switch failure and switch cancel report nothing to WelbeDexUSDK.
            @Override
            public void onFailed(String code, String message) {
                //切换失败回调
            }

            @Override
            public void onCancel() {
                //切换取消回调
                //用户取消切换
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String cpOrderId, String orderId, String extra) {
                // The channel's order IDs and extra are not passed on. The PayResult carries only
                // the product fields saved by the latest pay call.
                WelbeDexUSDK.getInstance().onResult(10, "");
                PayResult gameResult = new PayResult();
                gameResult.setProductID(productId);
                gameResult.setProductName(productName);
                WelbeDexUSDK.getInstance().onPayResult(gameResult);
            }

            // Failure and cancel both use code 11, with the channel's message or a fixed cancel
            // text.
            @Override
            public void onFailed(String cpOrderId, String message, String extra) {
                //支付失败回调
                WelbeDexUSDK.getInstance().onResult(11, message);
            }

            @Override
            public void onCancel(String cpOrderId) {
                //支付取消回调
                WelbeDexUSDK.getInstance().onResult(11, "支付取消");
            }
        }).setExitNotifier(new ExitNotifier() {
            // Finishes WelbeDexUSDK's current activity, which may not be the activity that was
            // passed to exit().
            @Override
            public void onSuccess() {
                //退出成功回调
                WelbeDexUSDK.getInstance().getContext().finish();
            }

            // The toast uses the application context, so it does not depend on the current
            // activity.
            @Override
            public void onFailed(String code, String message) {
                //退出失败回调
                Toast.makeText(WelbeDexUSDK.getInstance().getApplication(),"退出失败："+code,Toast.LENGTH_SHORT).show();
            }
        });
    }

}
