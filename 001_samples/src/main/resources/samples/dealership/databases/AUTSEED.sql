-- AUTSEED: the seed job of the samples dealership database Dealer.
-- Each table is a segment of the hierarchy
--   DealerSegment > ModelSegment > StockSegment, SalesSegment, OrderSegment
-- and a child segment's row carries its parents' keys under the same names.
-- ModelKey is the make padded to 10, the model padded to 10 and the year
-- padded to 4.

CREATE SCHEMA Dealer;

CREATE TABLE Dealer.DealerSegment (
  DealerNo   VARCHAR(4) PRIMARY KEY,
  DealerName VARCHAR(30) NOT NULL
);

CREATE TABLE Dealer.ModelSegment (
  DealerNo  VARCHAR(4),
  ModelKey  VARCHAR(24),
  ModelType VARCHAR(10) NOT NULL,
  Make      VARCHAR(10) NOT NULL,
  Model     VARCHAR(10) NOT NULL,
  Year      VARCHAR(4) NOT NULL,
  MSRP      VARCHAR(8) NOT NULL,
  Counter   VARCHAR(4) NOT NULL,
  PRIMARY KEY (DealerNo, ModelKey),
  FOREIGN KEY (DealerNo) REFERENCES Dealer.DealerSegment (DealerNo)
);

CREATE TABLE Dealer.StockSegment (
  DealerNo VARCHAR(4),
  ModelKey VARCHAR(24),
  StockVIN VARCHAR(20),
  Color    VARCHAR(10) NOT NULL,
  Lot      VARCHAR(10) NOT NULL,
  PRIMARY KEY (DealerNo, ModelKey, StockVIN),
  FOREIGN KEY (DealerNo, ModelKey) REFERENCES Dealer.ModelSegment (DealerNo, ModelKey)
);

CREATE TABLE Dealer.SalesSegment (
  DealerNo  VARCHAR(4),
  ModelKey  VARCHAR(24),
  SaleNo    VARCHAR(4),
  SaleDate  VARCHAR(8),
  LastName  VARCHAR(25),
  StockVin  VARCHAR(20),
  StockVin2 VARCHAR(20),
  PRIMARY KEY (DealerNo, ModelKey, SaleNo),
  FOREIGN KEY (DealerNo, ModelKey) REFERENCES Dealer.ModelSegment (DealerNo, ModelKey)
);

CREATE TABLE Dealer.OrderSegment (
  DealerNo  VARCHAR(4),
  ModelKey  VARCHAR(24),
  OrderNo   VARCHAR(6),
  LastName  VARCHAR(25),
  FirstName VARCHAR(25),
  Date      VARCHAR(8),
  Time      VARCHAR(4),
  PRIMARY KEY (DealerNo, ModelKey, OrderNo),
  FOREIGN KEY (DealerNo, ModelKey) REFERENCES Dealer.ModelSegment (DealerNo, ModelKey)
);

INSERT INTO Dealer.DealerSegment VALUES
  ('1234', 'MAIN STREET FORD'),
  ('1235', 'LAKESIDE VOLVO');

INSERT INTO Dealer.ModelSegment VALUES
  ('1234', 'FORD      FOCUS     2002', 'SEDAN', 'FORD', 'FOCUS', '2002', '15995', '2'),
  ('1234', 'FORD      TAURUS    2002', 'SEDAN', 'FORD', 'TAURUS', '2002', '19995', '1'),
  ('1234', 'FORD      EXPLORER  2003', 'SUV', 'FORD', 'EXPLORER', '2003', '27995', '1'),
  ('1235', 'VOLVO     S40       2002', 'SEDAN', 'VOLVO', 'S40', '2002', '24995', '2'),
  ('1235', 'VOLVO     V70       2003', 'WAGON', 'VOLVO', 'V70', '2003', '31995', '1');

INSERT INTO Dealer.StockSegment VALUES
  ('1234', 'FORD      FOCUS     2002', 'V234567890123456789V', 'RED', 'A1'),
  ('1234', 'FORD      FOCUS     2002', 'V234567890123456790V', 'BLUE', 'A2'),
  ('1234', 'FORD      TAURUS    2002', 'V345678901234567890V', 'WHITE', 'B1'),
  ('1234', 'FORD      EXPLORER  2003', 'V456789012345678901V', 'BLACK', 'C1'),
  ('1235', 'VOLVO     S40       2002', 'V987654321123456782V', 'SILVER', 'L1'),
  ('1235', 'VOLVO     S40       2002', 'V987654321123456783V', 'BLACK', 'L1'),
  ('1235', 'VOLVO     V70       2003', 'V876543211234567894V', 'GREEN', 'L2');

INSERT INTO Dealer.SalesSegment VALUES
  ('1234', 'FORD      TAURUS    2002', '7777', '01102002', 'LAST98', 'V345678901234567891V', 'V345678901234567891V');

INSERT INTO Dealer.OrderSegment VALUES
  ('1234', 'FORD      FOCUS     2002', '123456', 'LAST01', 'FIRST01', '01152002', '1030'),
  ('1235', 'VOLVO     S40       2002', '123457', 'LAST02', 'FIRST02', '01202002', '1415');
