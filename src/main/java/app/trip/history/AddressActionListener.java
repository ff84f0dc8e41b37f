/*
 * Receives edit and delete requests for one address from the list.
 */
package app.trip.history;

import com.talvato.tarabari.remote.model.AddressModel;

public interface AddressActionListener {
    void editAddress(AddressModel address);

    void deleteAddress(AddressModel address);
}
