package com.cyrevex.master.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * 账单类型名称: the Chinese label of a payment book type code; an unknown code is shown as it is.
 */
public class IncomeTypeNames {

    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Map<String, String> NAMES = new HashMap<String, String>();

    static {
        NAMES.put("CASH_WITHDRAWAL", "提现");
        NAMES.put("ORDER_INCOME", "订单收入");
        NAMES.put("AGENT_INCOME", "代理收入");
    }

    public static String getTypeName(String type) {
        String name = NAMES.get(type);
        // A null type returns null.
        return name == null ? type : name;
    }
}
