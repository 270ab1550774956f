/*
 * Turns a Flowable of server result wrappers into a Flowable of their payloads delivered on the
 * main thread. A non-success code becomes an ApiException error, which RxSubUtils reads back as a
 * message and code.
 */
package com.lormetix.pujin.utils.http;

import com.lormetix.pujin.model.WeiMangResult;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 在 io 线程请求, 主线程回调; 成功时取出 result, 否则以 ApiException 结束
     */
    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<WeiMangResult<T>, T> handleResult() {
        return upstream -> upstream
                .flatMap(result -> {
                    if (result.getCode() == WeiMangResult.SUCCESS) {
                        // RxJava 不能发送 null, 没有数据时发送消息文字
                        T data = result.getResult() != null ? result.getResult() : (T) String.valueOf(result.getMessage());
                        return Flowable.just(data);
                    }
                    return Flowable.<T>error(new ApiException(result.getCode(), result.getMessage()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 服务器返回的错误: 错误码和信息
     */
    public static class ApiException extends RuntimeException {
        /**
         * The server's result code, read back by RxSubUtils.onError.
         */
        private final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
