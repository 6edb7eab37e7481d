/*
 * Serializable wrapper exposing a product's name, image path and barcode; each getter reads the
 * product on every call.
 */
package com.lanlevan.viewModels;

import com.lanlevan.models.product.Product;

import java.io.Serializable;

public class WeighItemViewModel implements Serializable  {

    private Product product;

    public WeighItemViewModel(Product product) {
        this.product = product;
    }

    public String getName() {
        return product.getName();
    }

    public String getImagePath() {
        return product.getImage();
    }

    public String getBarcode() {
        return product.getBarcode();
    }


    /**
     * An explicit id keeps serialized instances from being rejected over a recomputed default id.
     */
    private static final long serialVersionUID = 2747206959365413652L;
}
