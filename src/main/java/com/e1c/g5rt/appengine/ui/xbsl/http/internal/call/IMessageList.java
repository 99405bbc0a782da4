/*
 * Localized error texts for the call handler. Messages is a single instance built by
 * LocalizableFactory from this interface, and each method yields its RuString text with {0} filled
 * from p0.
 */
package com.e1c.g5rt.appengine.ui.xbsl.http.internal.call;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Значение с циклическими ссылками не может быть передано с сервера на клиент")
    String value_with_loop_cannot_be_returned_to_client();

    @RuString("Значение типа {0} не может быть передано с сервера на клиент")
    String value_of_type__0__cannot_be_returned_to_client(String p0);
}
