package com.dravibex.chungcu.account.login.model;

/**
 * showLoading(true): hiện
 * showLoading(false): ẩn
 * Hoặc callback(T data) trả về object tùy ý truyền 1 tham số vào qua generic type
 *
 * @param <T> kiểu dữ liệu trả về qua callback
 */
public interface ICallbackFunction<T> {
   /**
    * Delivering data does not hide the loading indicator; call showLoading(false) separately.
    */
   void showLoading(boolean isLoad);

   void callback(T data);
}
