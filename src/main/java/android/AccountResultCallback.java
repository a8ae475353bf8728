/*
 * Turns the outcome of an account-manager request into a result message. run waits on the future
 * and records status 0 on success or 1 on any thrown error. It copies the account name and type
 * into an AccountRequestManager.Result and posts that with message code 305 to the manager
 * singleton.
 */
package android;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

class AccountResultCallback implements AccountManagerCallback<Bundle> {
    public final String accountName;
    public final int type;

    @Override
    public final void run(AccountManagerFuture future) {
        // Starts at 1, so any failure from getResult, including cancellation or an interrupted
        // wait, leaves the request marked failed.
        int status = 1;
        try {
            future.getResult();
            status = 0;
        } catch (Throwable e) {
        }

        Context context = AppContextProvider.get();
        HashMap pending = AccountRequestManager.pendingRequests;
        AccountRequestManager manager = AccountRequestManager.Holder.INSTANCE;
        AccountRequestManager.Result result = new AccountRequestManager.Result();
        result.accountName = this.accountName;
        result.type = this.type;
        result.status = status;
        MessageDispatcher.postMessage(context, 305, manager, result);
    }

    /**
     * The manager argument is not stored; run always routes the result to
     * AccountRequestManager.Holder.INSTANCE instead.
     */
    public AccountResultCallback(AccountRequestManager manager, String accountName, int type) {
        this.accountName = accountName;
        this.type = type;
    }

}
