package com.jalleza.fcj.ui.web.interf;

import java.util.HashMap;

public interface WebviewInterface {

    void getAliPayInfo(HashMap object);

    void getWechatPayInfo(HashMap object);
    void memberAliPay(HashMap object);
    void memberWxPay(HashMap object);
    void listUserAddress();
}
